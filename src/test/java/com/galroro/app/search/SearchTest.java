/*
 * Runs search from home's menu in the dark theme, signed in as asha. A one-letter query gets a
 * minimum-length message. The queries "off", "budget" and "amazon" are then each checked on the
 * ViewPager tab that holds that kind of result, together with the size and readability of a few
 * views. Every accepted query must appear under recent searches when search is opened again. onTab
 * switches the page and reads the shown texts, and avatarOf finds the poster's image in the row
 * showing a title.
 */
package com.galroro.app.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.DDApplication;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Search from home's search button (in the dark theme): a one-letter query is refused, each tab shows what matches, queries are remembered. */
public class SearchTest extends BackendTest {

    @Test
    public void twoQueriesOverTheTabsAndRecentSearches() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        Activity home = App.login("asha");
        shadowOf(home).clickMenuItem(R.id.action_search);
        SearchActivity search = App.next();
        SearchView box = search.findViewById(R.id.search_view);
        ViewPager tabs = search.findViewById(R.id.viewpager);

        // Passing true as setQuery's second argument submits the query, as pressing search would.
        box.setQuery("a", true);
        App.settle();
        assertTrue(App.texts(search).contains("Enter minimum 2 characters to search."));

        box.setQuery("off", true);
        App.settle();
        App.assertReadable(box.findViewById(androidx.appcompat.R.id.search_src_text)); // the query on the white bar, in the dark theme
        assertTrue(onTab(search, tabs, 0).contains("Levi's men's jeans flat 60% off"));
        assertTrue(onTab(search, tabs, 1).contains("Flat 10% off on electronics"));

        box.setQuery("budget", true);
        App.settle();
        assertTrue(onTab(search, tabs, 2).contains("Which budget phone to buy?"));
        // The avatar must be narrower than a quarter of the pager, for example under 100 px on a
        // 400 px pager, so it sits beside the title rather than filling the row.
        assertTrue(avatarOf(search.getWindow().getDecorView(), "Which budget phone to buy?").getWidth() < tabs.getWidth() / 4);
        assertTrue(onTab(search, tabs, 3).contains("Budget Tech"));

        box.setQuery("amazon", true);
        App.settle();
        assertTrue(onTab(search, tabs, 4).contains("Amazon"));
        assertTrue(search.findViewById(R.id.rating_bar).getWidth() < tabs.getWidth() / 2); // five stars, not a row of them

        // Reopening search must list all three accepted queries under "Recent searches".
        search.finish();
        shadowOf(home).clickMenuItem(R.id.action_search);
        assertTrue(App.texts(App.next()).containsAll(Arrays.asList("Recent searches", "off", "budget", "amazon")));
    }

    /** The poster's avatar in the row that shows the text. */
    private static View avatarOf(View view, String text) {
        // On an exact text match, climbs parents until one contains imageViewUser and returns that
        // view. Otherwise it searches the children depth-first and returns null if none match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (view.findViewById(R.id.imageViewUser) == null) {
                view = (View) view.getParent();
            }
            return view.findViewById(R.id.imageViewUser);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = avatarOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> onTab(Activity search, ViewPager tabs, int tab) {
        // Sets the page and settles before reading, so the page's results have loaded when the
        // texts are collected.
        tabs.setCurrentItem(tab);
        App.settle();
        return App.texts(search);
    }
}
