/*
 * Builds a popup holding a backspace button aligned to the end, above an EmojiGrid, and shows it
 * at the bottom of rootView's window. init() registers a layout listener that measures the
 * keyboard as the gap under the visible frame, sizes the popup to it and reports open and close
 * changes. showPopupPending records a request while the keyboard is closed, and that listener
 * carries it out once the keyboard opens, so it depends on init() having run.
 */
package emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The emoji keyboard: a popup at the bottom of the screen, over the soft keyboard's space, with a
 * backspace key and the emoji grid. init() starts watching the root view to learn whether the
 * soft keyboard is open and how tall it is.
 */
public class EmojiPopup extends PopupWindow {

    public interface SoftKeyboardListener {
        void onKeyboardOpen(int height);

        void onKeyboardClose();
    }

    public interface OnBackspaceClickedListener {
        void onBackspaceClicked(View view);
    }

    private final View rootView;
    private final Context context;
    private final EmojiGrid grid;
    private SoftKeyboardListener softKeyboardListener;
    private OnBackspaceClickedListener backspaceListener;
    /**
     * The last measured state; callbacks fire only when it flips, so repeated layout passes in the
     * same state do not repeat onKeyboardOpen or onKeyboardClose.
     */
    private boolean keyboardOpen;
    /**
     * Set by showPopupPending while the keyboard is closed, and cleared by the layout listener
     * when it shows the popup.
     */
    private boolean pendingShow;

    public EmojiPopup(View rootView, Context context, int tintColor) {
        super(context);
        this.rootView = rootView;
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageButton backspace = new ImageButton(context);
        backspace.setImageResource(android.R.drawable.ic_input_delete);
        backspace.setColorFilter(tintColor);
        backspace.setOnClickListener(v -> {
            // The listener is read at click time, so it can be set or replaced after construction.
            if (backspaceListener != null) backspaceListener.onBackspaceClicked(v);
        });
        LinearLayout.LayoutParams backspaceParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backspaceParams.gravity = Gravity.END;
        content.addView(backspace, backspaceParams);
        grid = new EmojiGrid(context);
        // A height of 0 with weight 1 gives the grid all the space left under the backspace
        // button.
        content.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Until the keyboard has been measured the popup takes 250dp.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (250 * context.getResources().getDisplayMetrics().density));
    }

    /** Watches the root view's visible frame: a gap of more than 100px below it is the keyboard. */
    public void init() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            // Example: a root height of 2000px with a visible bottom of 1200 gives 800, counted as
            // an open keyboard; a visible bottom of 1950 gives 50, under the threshold, so it
            // counts as closed.
            int keyboardHeight = rootView.getRootView().getHeight() - visible.bottom;
            if (keyboardHeight > 100) {
                // The popup is resized on every pass with the keyboard open, so it follows the
                // keyboard if its height changes.
                setHeight(keyboardHeight);
                if (!keyboardOpen && softKeyboardListener != null) {
                    softKeyboardListener.onKeyboardOpen(keyboardHeight);
                }
                keyboardOpen = true;
                if (pendingShow) {
                    // Cleared before showing, so a later layout pass does not show the popup a
                    // second time.
                    pendingShow = false;
                    showPopup();
                }
            } else {
                if (keyboardOpen && softKeyboardListener != null) {
                    softKeyboardListener.onKeyboardClose();
                }
                keyboardOpen = false;
            }
        });
    }

    public void setSoftKeyboardListener(SoftKeyboardListener listener) {
        softKeyboardListener = listener;
    }

    public void setOnEmojiClickedListener(EmojiGrid.OnEmojiClickedListener listener) {
        grid.setOnEmojiClickedListener(listener);
    }

    public void setOnBackspaceClickedListener(OnBackspaceClickedListener listener) {
        backspaceListener = listener;
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public void showPopup() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the popup now if the keyboard is open, else as soon as it opens. */
    public void showPopupPending() {
        if (keyboardOpen) {
            showPopup();
        } else {
            pendingShow = true;
        }
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is already showing, so this shows it only when
        // it is currently hidden.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
}
