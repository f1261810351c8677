package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** A link to one post of a topic opens it alone (SinglePostActivity), where it can be reacted to. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SinglePostTest extends BackendTest {

    @Test
    public void postLinkOpensTheSinglePostWhichTakesAReaction() throws Exception {
        App.login("asha");
        TopicDetailsTest.open("https://www.dealhub.example/news/big-sale-week-dates-announced#post_7");
        Activity post = App.next();
        RecyclerView list = post.findViewById(R.id.singlePostList);
        App.waitUntil(() -> list.getChildCount() == 1);
        List<String> texts = App.texts(post);
        assertTrue(texts.toString(), texts.containsAll(List.of("Big Sale Week dates announced", "chitra")));
        assertTrue(texts.toString(), texts.contains("Is there a list of bank offers yet?\n\n"));

        list.getChildAt(0).findViewById(R.id.ic_like).performClick();
        App.waitUntil(() -> list.getChildAt(0).findViewById(R.id.imgReaction).getVisibility() == View.VISIBLE);
        assertEquals("Like", TopicDetailsTest.get("topics/big-sale-week-dates-announced/comments/7").getAsJsonObject("post")
                .getAsJsonArray("reacted").get(0).getAsJsonObject().get("name").getAsString());
    }
}
