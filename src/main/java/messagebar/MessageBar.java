package messagebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A one-line message shown across the top of an activity for a moment. mode sets how long it
 * stays: 1 short (1.5 s), 2 medium (2.5 s), 3 or more long (3.5 s).
 */
public final class MessageBar {

    private final Activity activity;
    private CharSequence text;
    private int mode = 1;
    private int backgroundColor = Color.DKGRAY;
    private int textColor = Color.WHITE;

    private MessageBar(Activity activity) {
        this.activity = activity;
    }

    public static MessageBar with(Activity activity) {
        return new MessageBar(activity);
    }

    public MessageBar text(CharSequence text) {
        this.text = text;
        return this;
    }

    public MessageBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public MessageBar backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public MessageBar textColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * Adds the bar to the activity's content view and removes it again after the mode's time.
     */
    public void show() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final TextView bar = new TextView(activity);
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        bar.setText(text);
        bar.setTextColor(textColor);
        bar.setBackgroundColor(backgroundColor);
        bar.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(bar, params);
        long duration = mode <= 1 ? 1500 : mode == 2 ? 2500 : 3500;
        bar.postDelayed(() -> content.removeView(bar), duration);
    }
}
