/*
 * Checks where the launcher sends the user, and the tour itself. Each launch() opens the splash
 * screen through a launcher intent and asserts that it finished. App.next() then opens whatever
 * screen the splash started. The first test makes three launches in one application, so the
 * session the tap and the login change carries over between them. The second test pages through
 * the tour and checks that each title shows and that no picture drawn in the root layout covers
 * the title or text, then taps start.
 */
package com.galroro.app.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.home.pager.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** The launcher: the tour on the first run, then the login screen, and home once logged in; the tour itself. */
public class StartTest extends BackendTest {

    @Test
    public void launcherShowsTheTourOnceThenLoginThenHome() {
        // The first launch in a fresh session routes to the tour.
        launch();
        Activity tour = App.next();
        assertTrue(tour instanceof TourActivity);
        // Tapping start records the tour as seen in the session, which the second test checks; the
        // next launch depends on it.
        App.click(tour, R.id.startButton);
        assertTrue(App.next() instanceof LoginActivity);

        // Same session, so this launch skips the tour and goes to login.
        launch();
        assertTrue(App.next() instanceof LoginActivity);

        // Once the login opens home, the session is logged in for the third launch.
        App.login("asha");
        launch();
        assertTrue(App.next() instanceof HomeActivity);
    }

    /**
     * Native graphics gives the texts real measured sizes, so the overlap check compares real
     * rectangles.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the texts' real sizes
    public void tourShowsItsPagesAndGetStartedOpensLogin() {
        launch();
        TourActivity tour = App.next();
        ViewPager pager = tour.findViewById(R.id.viewPager);
        List<String> titles = Arrays.asList(tour.getResources().getStringArray(R.array.tour_titles));
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < titles.size(); page++) {
            // Passing false switches the page without the scroll animation; settle then lets
            // layout finish before the rectangles are read.
            pager.setCurrentItem(page, false);
            App.settle();
            assertTrue(titles.get(page), App.texts(tour).contains(titles.get(page)));
            // Each page is found by a tag equal to its index as a string; page 2, for example, has
            // the tag "2".
            assertClear(tour, pager.findViewWithTag(String.valueOf(page)));
        }
        assertTrue(App.texts(tour).contains("Get started"));

        App.click(tour, R.id.startButton);
        assertTrue(tour.isFinishing());
        // The session's tour flag is what makes later launches skip the tour.
        assertTrue(DDApplication.getInstance().getSession().isTourScreen());
        assertTrue(App.next() instanceof LoginActivity);
    }

    /** The page's title and text lie where none of the scene's pictures (drawn over the pages) is. */
    private static void assertClear(Activity tour, View page) {
        ViewGroup root = tour.findViewById(R.id.rootLayout);
        for (int id : new int[]{R.id.tourTitle, R.id.tourText}) {
            Rect text = new Rect();
            page.findViewById(id).getGlobalVisibleRect(text);
            for (int i = 0; i < root.getChildCount(); i++) {
                Rect picture = new Rect();
                root.getChildAt(i).getHitRect(picture);
                // Only ImageView children count as pictures; any other child, which may hold the
                // pages themselves, is ignored.
                assertFalse(((TextView) page.findViewById(id)).getText() + " covered", root.getChildAt(i) instanceof ImageView
                        && Rect.intersects(text, picture));
            }
        }
    }

    /** Starts the launcher as the home screen's icon does; it finishes once it has routed. */
    private static void launch() {
        Activity splash = App.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        assertTrue("the launcher did not move on", splash.isFinishing());
    }
}
