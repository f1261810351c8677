/*
 * Drives a drop-down suggestion list for an EditText, and attach must run before anything is
 * shown. attach builds the subclass's adapter, a RecyclerView inside a PopupWindow, and a text
 * watcher. Each later edit calls onQuery, the subclass refreshes its adapter, and the adapter's
 * data observer shows or hides the popup through updatePopup. The adapter, popup, anchor and
 * listener are shared state that only attach sets.
 */
package presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Suggests items for the text typed into an EditText: each change of the text goes to onQuery,
 * and the subclass's adapter is shown in a list under the field while it holds rows. Picking a row
 * (onUserSelected) hands the item to the listener and hides the list.
 */
public abstract class SuggestionPresenter<T> {

    /**
     * This is the only way a picked item leaves the presenter, and it is called after the list has
     * been hidden.
     */
    public interface SuggestionListener<T> {
        void onSuggestionSelected(T item);
    }

    private final Context context;
    /**
     * This stays null until attach runs, like popup, anchor and listener, so updatePopup and
     * dismiss check popup before using them.
     */
    private RecyclerView.Adapter adapter;
    private PopupWindow popup;
    private EditText anchor;
    private SuggestionListener<T> listener;

    public SuggestionPresenter(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * This is called once per attach, and the adapter it returns is both the one the popup list
     * shows and the one whose changes drive updatePopup.
     */
    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * The watcher passes only non-empty text here, because a field that has been emptied hides the
     * list instead.
     */
    protected abstract void onQuery(@Nullable CharSequence constraint);

    /**
     * Starts suggesting for the field; the listener gets the picked item.
     */
    public void attach(EditText editText, SuggestionListener<T> listener) {
        this.anchor = editText;
        this.listener = listener;
        adapter = createAdapter();
        // Only onChanged is overridden, so the subclass must report new rows with
        // notifyDataSetChanged; ranged notifications do not reach updatePopup.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updatePopup();
            }
        });

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The width set here is only a starting value, because updatePopup sets it to the field's
        // width each time the popup opens.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the list at once without asking the subclass for rows.
                if (s.length() == 0) {
                    dismiss();
                    return;
                }
                onQuery(s);
            }
        });
    }

    private void updatePopup() {
        if (popup == null || anchor == null) return;
        // The list needs rows and text, and the field must be attached to a window, which is when
        // its window token is non-null, before the popup can drop down from it.
        if (adapter.getItemCount() > 0 && anchor.length() > 0 && anchor.getWindowToken() != null) {
            // A popup that is already showing is left as it is, so its width follows the field
            // only when it opens again.
            if (!popup.isShowing()) {
                popup.setWidth(anchor.getWidth());
                popup.showAsDropDown(anchor);
            }
        } else {
            dismiss();
        }
    }

    /**
     * Subclasses call this from their row clicks. If the listener writes into the field, the
     * resulting edit calls onQuery again and can reopen the list.
     */
    protected void onUserSelected(T item) {
        dismiss();
        if (listener != null) {
            listener.onSuggestionSelected(item);
        }
    }

    /**
     * This does nothing before attach or while the popup is hidden.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
