package com.galroro.app.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.galroro.BuildConfig;
import app.galroro.R;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Deal Baba spotted on home at his time (the seed's: a minute after the back end starts), his deals, then the contest
 * page (its dates from the back end) and its daily and overall leaderboards with the spot, in the dark theme.
 */
public class SpotDealBabaTest extends BackendTest {

    @Test
    public void spottedOnHomeThenContestPageAndItsLeaderboards() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        Activity home = App.login("asha");
        assertFalse(babaShown(home));
        App.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return babaShown(home);
        });
        App.click(home, R.id.imageViewDealBaba);
        Activity found = App.next();
        List<String> spotted = App.texts(found);
        assertTrue(spotted.toString(), spotted.containsAll(List.of("You spotted the good Deal Baba", "boAt Airdopes 141 at Rs 999")));
        assertEquals(96, found.findViewById(R.id.imageViewDealBaba).getHeight()); // the Deal Baba's picture, not its file's size
        assertTrue(found.findViewById(R.id.imageViewClose).getWidth() > 0);

        assertTrue(spotted.contains("Spot the Deal Baba")); // the way to the contest
        App.click(found, R.id.textViewScore);
        SpotDealBabaActivity contest = App.next();

        // the seed's contest runs from three days ago to a week ahead
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        long now = System.currentTimeMillis();
        String dates = day.format(new Date(now - 3 * 86_400_000L)) + " - " + day.format(new Date(now + 7 * 86_400_000L));
        assertTrue(App.texts(contest).toString(), App.texts(contest).contains(dates));
        assertTrue(contest.findViewById(R.id.textViewDate).getWidth() > 0);
        assertTrue(App.texts(contest).containsAll(List.of("Contest Leaderboard", "Daily Leaderboard")));

        App.click(contest, R.id.textViewDailyLeaderboard);
        Activity dailyBoard = App.next();
        List<String> daily = App.texts(dailyBoard);
        assertTrue(daily.toString(), daily.contains("Daily Leaderboard") && daily.contains("chitra") && daily.contains("65") && daily.contains("asha"));
        // the day tabs under the bar, and the board's header and rows on its light page, read in the dark theme
        readable(dailyBoard.getWindow().getDecorView(), List.of("Day 1", "Day 2", "User", "chitra", "65"));

        App.click(contest, R.id.textViewContestLeaderboard);
        List<String> overall = App.texts(App.next());
        assertTrue(overall.toString(), overall.contains("Contest Leaderboard"));
        assertTrue(overall.toString(), overall.containsAll(List.of("asha", "100", "bilal", "80")));
        assertTrue(overall.toString(), overall.indexOf("asha") < overall.indexOf("bilal"));
    }

    /** A leaderboard that failed to load, then Retry onto one with no entries: the empty state's icon, no stale error. */
    @Test
    public void retryOntoAnEmptyLeaderboard() throws Exception {
        SpotDealBabaActivity.start(App.login("asha"));
        SpotDealBabaActivity contest = App.next();
        BackendServer backend = BackendServer.current();
        backend.stop();
        App.click(contest, R.id.textViewDailyLeaderboard);
        Activity board = App.next();
        TextView error = board.findViewById(R.id.textViewError);
        assertTrue(error.getText().length() > 0);
        Field field = BackendServer.class.getDeclaredField("db");
        field.setAccessible(true);
        Object db = field.get(backend);
        Method table = db.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        synchronized (db) {
            ((List<?>) table.invoke(db, "spot_entries")).clear();
        }
        backend.listen(BackendServer.portOf(BuildConfig.BASE_URL));
        App.click(board, R.id.buttonRetryError);
        BackendServer.startFromSettings(); // the seed's entries again
        assertEquals("", error.getText().toString());
        ImageView icon = board.findViewById(R.id.imageViewError);
        assertEquals(R.drawable.empty_leaderboard, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Asserts that each shown view with one of the texts reads on the colour behind it. */
    private static void readable(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && texts.contains(((TextView) view).getText().toString())) {
            App.assertReadable((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                readable(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean babaShown(Activity home) {
        View baba = home.findViewById(R.id.imageViewDealBaba);
        return baba != null && baba.isShown();
    }
}
