/*
 * Drives one spin-the-wheel round through its deep link. The link's dispatch activity starts the
 * wheel screen, and the test checks its title, bar readability and layout sizes. It then taps
 * spin, polls for the claim sheet fragment and checks the prize text against three possible
 * outcomes. Finally it claims the prize and expects the spin button hidden alongside the
 * already-spun message. claimSheet finds the shown claim fragment among the activity's support
 * fragments, and texts gathers TextView strings depth-first from any view.
 */
package com.galroro.app.game.spinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Spin the wheel: a spin wins a prize, the prize is claimed, and a second spin the same day is refused on screen. */
public class SpinWheelTest extends BackendTest {

    @Test
    public void spinClaimAndNoSecondSpinToday() {
        App.login("bilal");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        App.open(new Intent(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.dealhub.example/spin-the-wheel")));
        Activity wheel = App.next();
        assertTrue(wheel instanceof SpinPlayActivity);
        assertTrue(App.texts(wheel).contains("Spin The Wheel"));
        App.assertBarsReadable(wheel);
        App.assertBarIconsReadable(wheel);
        View spin = wheel.findViewById(R.id.btn_spin_play);
        assertEquals(View.VISIBLE, spin.getVisibility());
        // the banner, and the pointer over the wheel's top that marks where it stops
        View pointer = wheel.findViewById(R.id.cursorView);
        // The banner and pointer must be laid out, and the pointer must be narrower than a quarter
        // of the wheel; for example, a 400 px wheel allows a pointer under 100 px, using integer
        // division.
        assertTrue(wheel.findViewById(R.id.imageBanner).getHeight() > 0 && pointer.getHeight() > 0
                && pointer.getWidth() < wheel.findViewById(R.id.spinWheelView).getWidth() / 4);

        App.click(wheel, R.id.btn_spin_play);
        // Polls for at most six settles and stops as soon as the sheet appears; if it never does,
        // claimSheet returns null and the next line throws.
        for (int i = 0; i < 6 && claimSheet(wheel) == null; i++) {
            App.settle();
        }
        List<String> prize = texts(claimSheet(wheel).getView());
        // Any one of the three texts passes, since the test does not fix which prize the wheel
        // lands on.
        assertTrue(prize.toString(), prize.contains("10 dimes") || prize.contains("50 dimes") || prize.contains("Better luck next time"));

        claimSheet(wheel).getView().findViewById(R.id.btn_claim).performClick();
        // The spin button turning GONE marks the claim as done, and only after that is the message
        // read.
        App.waitUntil(() -> spin.getVisibility() == View.GONE);
        assertTrue(App.texts(wheel).contains("You have already spun the wheel today"));
    }

    private static Fragment claimSheet(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A fragment whose view is null is not on screen, so it is skipped; the first shown
            // match is returned.
            if (f instanceof SpinClaimFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Visibility is not checked, so hidden but non-empty TextViews are collected too.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
