package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.galroro.R;

/** Drives the app's own screens in tests as a user does: the login screen, started screens, taps, typing, texts. */
public final class App {

    private App() {
    }

    /**
     * Logs in through the login screen as a user types it (the options' login button, then user name, password and
     * login), with the seed's password, and returns the screen the login opened (home).
     */
    public static Activity login(String user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        idle();
        click(login, R.id.btnLogin);
        type(login, R.id.userNameEditText, user);
        type(login, R.id.passwordEditText, "secret123");
        click(login, R.id.btnLogin);
        waitUntil(() -> DDApplication.getInstance().getSession().isLoggedIn() && login.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Starts the screen as the app starts it (in front, with the window focus) and lets the back end's first answers arrive. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started, opened; fails when it started none. */
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null && intent.getComponent() != null);
        return open(intent);
    }

    /** Taps the view as a finger can: only one that is shown and has a size. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view as a finger can: only one that is shown and has a size. */
    public static void click(View view) {
        assertTrue("not tappable: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view.performClick());
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Every text the screen shows, in the order it lays them out. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Asserts that every text on the screen's toolbars and tabs reads on the bar behind it (a contrast of 4.5 at least). */
    public static void assertBarsReadable(Activity activity) {
        List<TextView> texts = new ArrayList<>();
        collectBarTexts(activity.getWindow().getDecorView(), false, texts);
        assertTrue("no toolbar text", !texts.isEmpty());
        for (TextView text : texts) {
            assertReadable(text);
        }
    }

    /** Asserts that the text reads on the colour behind it, the nearest one its view or a parent has (a contrast of 4.5 at least). */
    public static void assertReadable(TextView text) {
        Integer behind = behind(text);
        assertTrue(text.getText() + " on no colour", behind != null);
        assertTrue(text.getText() + " unreadable", ColorUtils.calculateContrast(text.getCurrentTextColor(), behind) >= 4.5);
    }

    /**
     * Asserts that every icon on the screen's toolbars (up arrow, action icons, overflow) shows on the bar behind it: the
     * colour it is tinted with has a contrast of 3 at least with the bar's.
     */
    public static void assertBarIconsReadable(Activity activity) {
        List<View> icons = new ArrayList<>();
        collectBarIcons(activity.getWindow().getDecorView(), false, icons);
        assertTrue("no toolbar icon", !icons.isEmpty());
        for (View icon : icons) {
            Integer behind = behind(icon);
            assertTrue(icon + " on no colour", behind != null);
            assertTrue(icon + " unseen", ColorUtils.calculateContrast(tint(icon), behind) >= 3);
        }
    }

    /** The colour an icon is tinted with: its view's tint, else its picture's (setTint keeps it in the picture's state). */
    private static int tint(View icon) {
        ColorStateList tint = icon instanceof ImageView ? ImageViewCompat.getImageTintList((ImageView) icon) : null;
        Drawable picture = icon instanceof ImageView ? ((ImageView) icon).getDrawable() : ((TextView) icon).getCompoundDrawables()[0];
        if (tint == null) {
            try {
                Field field = picture.getConstantState().getClass().getDeclaredField("mTint");
                field.setAccessible(true);
                tint = (ColorStateList) field.get(picture.getConstantState());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(icon + " untinted", tint != null);
        return tint.getDefaultColor();
    }

    /** The colour behind the view: the nearest one its view or a parent has, or null. */
    public static Integer behind(View view) {
        Integer behind = null;
        for (; behind == null && view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Drawable background = view.getBackground();
            behind = background instanceof ColorDrawable ? (Integer) ((ColorDrawable) background).getColor()
                    : background instanceof MaterialShapeDrawable ? (Integer) ((MaterialShapeDrawable) background).getFillColor().getDefaultColor() : null;
        }
        return behind;
    }

    private static void collectBarIcons(View view, boolean inBar, List<View> out) {
        inBar |= view instanceof Toolbar;
        boolean icon = view instanceof ImageView || view instanceof TextView && ((TextView) view).getCompoundDrawables()[0] != null;
        if (inBar && icon && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBarIcons(((ViewGroup) view).getChildAt(i), inBar, out);
            }
        }
    }

    private static void collectBarTexts(View view, boolean inBar, List<TextView> out) {
        inBar |= view instanceof Toolbar || view instanceof TabLayout;
        if (inBar && view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBarTexts(((ViewGroup) view).getChildAt(i), inBar, out);
            }
        }
    }

    /** Taps the shown tab with that title, as a finger picks a pager's page (a page loads once it is picked). */
    public static void tab(Activity activity, String title) {
        List<TabLayout> strips = new ArrayList<>();
        collectTabs(activity.getWindow().getDecorView(), strips);
        for (TabLayout strip : strips) {
            for (int i = 0; i < strip.getTabCount(); i++) {
                if (strip.isShown() && title.contentEquals(strip.getTabAt(i).getText())) {
                    strip.getTabAt(i).view.performClick();
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static void collectTabs(View view, List<TabLayout> out) {
        if (view instanceof TabLayout) {
            out.add((TabLayout) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread a little over a second, as the screen's delays and the back end's answers need. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(30);
        }
    }

    /** Runs the main thread until the condition holds, twenty seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that the text shows whole: all its lines within its height, none cut short, and no parent clipping it. */
    public static void assertWhole(TextView text) {
        android.text.Layout layout = text.getLayout();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(text.getText() + " cut", layout.getHeight() <= text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom()
                && layout.getEllipsisCount(layout.getLineCount() - 1) == 0 && text.getGlobalVisibleRect(shown)
                && shown.width() == text.getWidth() && shown.height() == text.getHeight());
    }
}
