package com.galroro.app.home.pager;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.App;
import testsupport.BackendTest;

/** Home opened again with a bare intent (no extras) after login: it builds its pages instead of crashing on the forum spinner. */
public class HomeOpenedAgainTest extends BackendTest {

    @Test
    public void homeOpenedAgainWithoutExtrasShowsItsPages() {
        App.login("asha");
        Activity again = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        App.settle();
        List<String> texts = App.texts(again);
        assertTrue(texts.containsAll(List.of("Deals", "Coupons", "Discussions", "Groups", "My Zone")));
        assertTrue(texts.containsAll(List.of("Hot Deals", "New Deals")));
        assertTrue(texts.contains("boAt Airdopes 141 at Rs 999"));
    }
}
