package com.galroro.app.util.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.galroro.R;

/**
 * A yes/no question in an alert dialog. The request code given to show() comes back with the
 * listener call, so one listener can tell several questions apart.
 */
public class ConfirmDialog {

    private final Context context;
    private final ConfirmListener listener;
    private AlertDialog dialog;

    public interface ConfirmListener {
        void onPositiveClick(int requestCode);

        void onNegativeClick(int requestCode);
    }

    public ConfirmDialog(Context context, ConfirmListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Asks "are you sure?" with yes and no buttons, request code 0.
     */
    public void show() {
        show(context.getString(R.string.are_you_sure_text), null, context.getString(R.string.yes),
                context.getString(R.string.no), true, 0);
    }

    public void show(String title, String message, String positiveText, String negativeText, int requestCode) {
        show(title, message, positiveText, negativeText, true, requestCode);
    }

    /**
     * A null button text leaves that button out.
     */
    public void show(String title, CharSequence message, String positiveText, String negativeText,
                     boolean cancelable, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, which) -> {
                if (listener != null) listener.onPositiveClick(requestCode);
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> {
                if (listener != null) listener.onNegativeClick(requestCode);
            });
        }
        dismiss();
        dialog = builder.show();
    }

    /**
     * A message with only an OK button, which reports onPositiveClick(requestCode).
     */
    public void showInfo(String title, String message, int requestCode) {
        show(title, message, context.getString(R.string.ok), null, true, requestCode);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
