/*
 * Opens the games hub in night mode through the link dispatcher, checks its header texts and bar
 * readability, and inspects the list's adapter item types and a row picture's size. It then taps
 * each of the first five rows and checks which game activity starts. follow opens an intent and
 * returns the activity it started. The started-activity queue is cleared first, so each App.next
 * or getNextStartedActivity reads only what the current step launched.
 */
package com.galroro.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.game.housie.activity.HousieTicketActivity;
import com.galroro.app.game.predictandwin.RalsaLioItem;
import com.galroro.app.game.predictandwin.activity.RalsaLioActivity;
import com.galroro.app.game.spinwheel.SpinPlayActivity;
import com.galroro.app.game.tictac.TicTacActivity;
import com.galroro.app.game.tictac.TicTacToeItem;
import com.galroro.app.malamaalWeekly.MalamaalWeeklyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.galroro.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import testsupport.App;
import testsupport.BackendTest;

/** The games hub (in the dark theme) lists the back end's games, each as the row its type asks for, and each row opens its game. */
public class GamesTest extends BackendTest {

    @Test
    public void hubListsTheGamesAndEachRowOpensItsGame() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        // Clearing the queue drops activities started during login, so follow returns the hub
        // opened by this link.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity hub = follow(new Intent(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.dealhub.example/games")));
        assertTrue(hub instanceof GamesActivity);
        List<String> texts = App.texts(hub);
        // The first four texts are the bar title, the gold-dime button, the next-game countdown,
        // and the ticket button, in that order.
        assertEquals(Arrays.asList("Games", "Gold Dimes"), texts.subList(0, 2));
        assertTrue(texts.get(2), texts.get(2).startsWith("Next Game : "));
        assertEquals("Get Ticket", texts.get(3));
        // the bar's title and up arrow read in the dark theme
        ArrayList<View> titles = new ArrayList<>();
        hub.getWindow().getDecorView().findViewsWithText(titles, "Games", View.FIND_VIEWS_WITH_TEXT);
        // Two views say "Games"; the one whose parent is the Toolbar is the bar title.
        App.assertReadable((TextView) titles.stream().filter(title -> title.getParent() instanceof Toolbar).findFirst().get());
        App.assertBarIconsReadable(hub);

        RecyclerView list = hub.findViewById(R.id.list);
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        // The adapter holds six main items; positions 0 to 4 are checked by type, each matching
        // the row layout its game type asks for.
        assertEquals(6, adapter.getMainItemCount());
        assertTrue(adapter.getItem(0) instanceof HousieGameItem);
        assertTrue(adapter.getItem(1) instanceof SlotGameItem);
        assertTrue(adapter.getItem(2) instanceof RalsaLioItem);
        assertTrue(adapter.getItem(3) instanceof TicTacToeItem);
        assertTrue(adapter.getItem(4) instanceof SpinWheelGameItem);
        // the game's picture from the back end, cropped to the row (the 24 px placeholder keeps its size)
        list.scrollToPosition(2);
        App.settle();
        ImageView picture = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageViewGame);
        // A loaded picture scaled to the row has an intrinsic width equal to the view's width; the
        // 24 px placeholder would not.
        assertEquals(picture.getWidth(), picture.getDrawable().getIntrinsicWidth());
        List<Class<?>> games = Arrays.asList(HousieTicketActivity.class, MalamaalWeeklyActivity.class,
                RalsaLioActivity.class, TicTacActivity.class, SpinPlayActivity.class);
        // For each row, the click starts an intermediate activity, which App.open runs. The next
        // started activity must then be the game at the same index.
        for (int position = 0; position < games.size(); position++) {
            list.scrollToPosition(position);
            App.settle();
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            App.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(games.get(position).getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Opens the intent (the link dispatcher) and then the screen it started. */
    private static Activity follow(Intent intent) {
        // App.next returns the activity that the dispatcher started, not the dispatcher itself.
        App.open(intent);
        return App.next();
    }
}
