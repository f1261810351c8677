package com.galroro.app.contest;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** The spot-the-deal contest page (its dates from the back end) and its daily and overall leaderboards. */
public class SpotDealBabaTest extends BackendTest {

    @Test
    public void contestPageAndItsLeaderboards() {
        Activity home = App.login("asha");
        SpotDealBabaActivity.start(home);
        SpotDealBabaActivity contest = App.next();

        // the seed's contest runs from three days ago to a week ahead
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        long now = System.currentTimeMillis();
        String dates = day.format(new Date(now - 3 * 86_400_000L)) + " - " + day.format(new Date(now + 7 * 86_400_000L));
        assertTrue(App.texts(contest).toString(), App.texts(contest).contains(dates));

        App.click(contest, R.id.textViewDailyLeaderboard);
        List<String> daily = App.texts(App.next());
        assertTrue(daily.toString(), daily.contains("Daily Leaderboard") && daily.contains("chitra") && daily.contains("65"));

        App.click(contest, R.id.textViewContestLeaderboard);
        List<String> overall = App.texts(App.next());
        assertTrue(overall.toString(), overall.contains("Contest Leaderboard"));
        assertTrue(overall.toString(), overall.indexOf("bilal") < overall.indexOf("chitra") && overall.contains("80"));
    }
}
