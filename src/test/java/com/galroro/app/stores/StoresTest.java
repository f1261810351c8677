package com.galroro.app.stores;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.util.view.cardstackview.CardStackView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** All stores, a store's page and writing a review of the store, as a signed-in user does them (in the dark theme for two of them). */
public class StoresTest extends BackendTest {

    @Test
    public void aStoreFromAllStoresTakesAReview() throws Exception {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity all = open("https://www.dealhub.example/stores");
        assertTrue(App.texts(all).containsAll(Arrays.asList("Amazon", "Croma", "Flipkart")));
        App.assertBarsReadable(all); // in the dark theme too
        clickText(all, "Croma"); // a row of the A to Z list opens the store with its deals
        Activity croma = App.next();
        App.waitUntil(() -> App.texts(croma).contains("Philips steam iron 1440W at Rs 600"));

        clickText(all, "Amazon"); // the popular strip, above the A to Z list
        Activity store = App.next();
        App.tab(store, "Reviews");
        assertTrue(App.texts(store).contains("Fast delivery"));

        clickText(store, store.getString(R.string.write_review));
        Activity form = App.next();
        App.assertBarsReadable(form);
        App.click(form, R.id.submitButton);
        assertTrue(App.texts(form).contains(form.getString(R.string.title_empty_message)));
        App.type(form, R.id.titleEditText, "Good store");
        App.type(form, R.id.descriptionEditText, "Quick refunds");
        App.click(form, R.id.submitButton);
        assertTrue(App.texts(form).contains(form.getString(R.string.submit_review_error)));

        for (int card = 0; card < 6; card++) {
            View top = ((CardStackView) form.findViewById(R.id.cardStackView)).getTopView();
            touch(top.findViewById(R.id.rating_bar), 4);
        }
        App.click(form, R.id.submitButton);
        App.waitUntil(form::isFinishing);
        assertTrue(get("stores/amazon/reviews").contains("Good store"));
    }

    @Test
    public void aSecondUserEditsTheReviewWrittenBefore() throws Exception {
        App.login("bilal");
        clickText(open("https://www.dealhub.example/stores/amazon"), "Write a review");
        Activity form = App.next();
        assertTrue(App.texts(form).contains("Fast delivery"));
        App.type(form, R.id.titleEditText, "Fast delivery, easy returns");
        App.click(form, R.id.submitButton);
        App.waitUntil(form::isFinishing);
        assertTrue(get("stores/amazon/reviews").contains("Fast delivery, easy returns"));
    }

    @Test
    public void aStoresRatingOpensItsReviews() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity store = open("https://www.dealhub.example/stores/amazon");
        // in the dark theme the header on the white bar, and the sort strip under the tabs, read
        App.assertReadable(store.findViewById(R.id.textViewTotalRecommendations));
        App.assertReadable((TextView) ((Spinner) store.findViewById(R.id.spinner)).getSelectedView());
        ((View) store.findViewById(R.id.rating_bar).getParent()).performClick();
        Activity reviews = App.next(); // Amazon's reviews: the seed's one, and those the other tests write
        assertTrue(App.texts(reviews).containsAll(Arrays.asList("Amazon", "Fast delivery")));
        assertTrue(App.texts(reviews).stream().anyMatch(text -> text.matches("[1-9] Reviews")));
        assertTrue(((RatingBar) reviews.findViewById(R.id.ratingBar)).getRating() >= 4f);
        App.click(reviews, R.id.avatarImage); // the six category ratings, folded at first
        assertTrue(App.texts(reviews).contains("Customer Service"));
        App.assertBarsReadable(reviews);
        App.assertReadable(reviews.findViewById(R.id.titleText));
        App.assertReadable(((RecyclerView) reviews.findViewById(R.id.reviewsList)).getChildAt(0).findViewById(R.id.text));
    }

    public static Activity open(String url) {
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        return App.next();
    }

    /** Taps the view showing the text, or the nearest parent that listens for taps. */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        App.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the given star of the rating bar. */
    private static void touch(RatingBar bar, int stars) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                * (stars - 0.5f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        App.settle();
    }

    /** What the back end answers to a GET of the path. */
    public static String get(String path) throws Exception {
        try (InputStream in = new URL(BuildConfig.BASE_URL + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
