package com.galroro.app.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.home.pager.HomeActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Festivals, opened as the home screen's drawer entry opens them: the list, then a festival's deals with their dates; in the dark theme. */
public class FestivalsTest extends BackendTest {

    @Test
    public void festivalListAndItsDeals() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        HomeActivity home = (HomeActivity) App.login("asha");
        FestivalsActivity.launch(home);
        FestivalsActivity festivals = App.next();
        assertEquals(App.texts(festivals).toString(), 1, Collections.frequency(App.texts(festivals), "Big Sale Week"));

        View festival = list(festivals.getWindow().getDecorView()).getChildAt(0);
        App.assertReadable(festival.findViewById(R.id.dateTextView)); // its dates on the dark page
        festival.performClick();
        App.settle();
        FestivalDetailsActivity details = App.next();
        List<String> texts = App.texts(details);
        assertTrue(texts.toString(), texts.contains("boAt Airdopes 141 at Rs 999"));
        assertFalse(texts.toString(), texts.contains("Redmi Note 13 5G at Rs 15999"));
        // a deal's date as the app formats it, not the server's text
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        String yesterday = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 86_400_000L));
        assertTrue(texts.toString(), texts.contains(today) || texts.contains(yesterday));

        // the festival's banner shows its slide, whose link opens the festival in the app
        App.click(((RecyclerView) details.findViewById(R.id.ratioFrameLayout).findViewById(R.id.recycler_view)).getChildAt(0));
        App.next(); // the deep-link dispatcher
        assertEquals(FestivalDetailsActivity.class, App.next().getClass());
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
