/*
 * Keeps one floating bubble in the WindowManager for as long as the service lives. onCreate checks
 * the overlay permission, then inflates and adds the bubble at the top end of the screen and fills
 * in its badge. Each later start refreshes the badge from the session's count. A tap opens the
 * picks screen and stops the service, and onDestroy takes the bubble back off the window.
 */
package com.galroro.app.dealbabapicks.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galroro.app.DDApplication;
import com.galroro.app.dealbabapicks.DealBabaPickActivity;

import app.galroro.R;

/**
 * Shows the Deal Baba Picks chat head: a small floating bubble over other apps with the count of
 * unread picks. Tapping it opens DealBabaPickActivity. The bubble is added while the service runs
 * and removed when it stops; without the overlay permission nothing is shown.
 */
public class DBPViewService extends Service {

    private WindowManager windowManager;
    private View chatHeadView;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The overlay permission check exists only from API 23. Stopping here leaves chatHeadView
        // null, so updateCount and onDestroy do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        chatHeadView = LayoutInflater.from(this).inflate(R.layout.layout_dbp_chat_head, null);
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY. FLAG_NOT_FOCUSABLE leaves key
        // input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // With TOP gravity, y is the offset down from the top edge.
        params.y = getResources().getDimensionPixelSize(R.dimen.dbp_chat_head_top);
        chatHeadView.setOnClickListener(v -> {
            Intent intent = new Intent(this, DealBabaPickActivity.class);
            // A service has no task of its own, so the activity must be started in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Stopping leads to onDestroy, which removes the bubble.
            stopSelf();
        });
        windowManager.addView(chatHeadView, params);
        updateCount();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateCount();
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void updateCount() {
        if (chatHeadView == null) return;
        TextView countView = chatHeadView.findViewById(R.id.textViewChatHeadCount);
        int count = DDApplication.getInstance().getSession().getChatHeadCount();
        countView.setText(String.valueOf(count));
        // A count of 3 shows "3"; a count of 0 hides the badge.
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (windowManager != null && chatHeadView != null) {
            windowManager.removeView(chatHeadView);
            // Clearing the view keeps the bubble from being removed twice and turns updateCount
            // into a no-op.
            chatHeadView = null;
        }
        super.onDestroy();
    }
}
