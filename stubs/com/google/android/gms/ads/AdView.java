// Stand-in for Google Mobile Ads (play-services-ads AdView), which is not served. There is no ad network
// here: the view loads nothing and shows nothing (it stays empty); it keeps its last request and its
// paused/destroyed state, and a destroyed view takes no more requests.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AdView extends FrameLayout {

    private AdRequest lastRequest;
    private boolean paused;
    private boolean destroyed;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(@NonNull AdRequest request) {
        if (destroyed) {
            return;
        }
        lastRequest = request;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        lastRequest = null;
        removeAllViews();
    }
}
