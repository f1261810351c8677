/*
 * FlexibleAdapter subclass that carries seven public listener slots for clicks, selection, checks,
 * tags, retries and actions. Slots fill in different ways: plain setters assign directly, the
 * register methods assign only when the object implements the matching interface, and addListener
 * and the listener-taking constructors fill slots by runtime type. unregisterListener clears the
 * header, page, retry and action slots, and leaves the select, check and tag slots untouched.
 */
package app.groups.popular;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.view.View;

import androidx.annotation.Nullable;

import com.galroro.app.groups.systemgroups.models.SystemGroupPopularChildItem;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SystemGroupAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public HeaderListener headerListener;
    public PageListener pageListener;
    public ItemSelectListener selectListener;
    public CheckListener checkListener;
    public TagListener tagListener;
    public RetryListener retryListener;
    public ActionListener actionListener;


    /**
     * Delegates to the single-list constructor with null items.
     */
    public SystemGroupAdapter() {
        this(null);
    }

    /**
     * An object that does not implement CheckListener is ignored and the previous slot value
     * stays.
     */
    public void registerCheckListener(Object context) {
        if (context instanceof CheckListener) {
            checkListener = (CheckListener) context;
        }
    }

    public void setTagListener(TagListener listener) {
        tagListener = listener;

    }

    public void setSelectListener(ItemSelectListener listener) {
        selectListener = listener;

    }

    public void registerRetryListener(Object context) {
        if (context instanceof RetryListener) {
            retryListener = (RetryListener) context;
        }
    }

    /**
     * Accepts either a listener instance or an interface Class; the base adapter removes the
     * listener first, and one object implementing several interfaces clears every matching slot.
     */
    public void unregisterListener(Object listener) {
        removeListener(listener);
        if (listener instanceof HeaderListener || listener == HeaderListener.class) headerListener = null;
        if (listener instanceof PageListener || listener == PageListener.class) pageListener = null;
        if (listener instanceof RetryListener || listener == RetryListener.class) retryListener = null;
        if (listener instanceof ActionListener || listener == ActionListener.class) actionListener = null;
    }

    public void setHeaderListener(HeaderListener listener) {
        headerListener = listener;
    }

    @Override
    public FlexibleAdapter<AbstractFlexibleItem> addListener(Object listener) {
        // An object implementing several of these interfaces fills each matching slot before the
        // base adapter registers it.
        if (listener instanceof PageListener) pageListener = (PageListener) listener;
        if (listener instanceof RetryListener) retryListener = (RetryListener) listener;
        if (listener instanceof ActionListener) actionListener = (ActionListener) listener;

        return super.addListener(listener);
    }

    public interface HeaderListener {
        void onHeaderClicked();

        void onHeaderLongClicked();
    }

    public interface PageListener {
        void onStoreClicked(int position);

        void onUserClicked(int position);
    }

    public interface ItemSelectListener {
        void onItemSelected(View v, SystemGroupPopularChildItem item, int position);
    }

    public interface CheckListener {
        void onCheckChanged(View v, boolean checked, int position);
    }

    public interface TagListener {
        void onTagClicked(String tag, int position);
    }

    public interface RetryListener {
        void onRetryClicked();
    }

    public interface ActionListener {
        void onAction();
    }

    public SystemGroupAdapter(@Nullable List<AbstractFlexibleItem> items) {
        super(items);
    }

    public SystemGroupAdapter(@Nullable List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners);
        // Fills only the retry and action slots from listeners, by runtime type.
        if (listeners instanceof RetryListener) retryListener = (RetryListener) listeners;
        if (listeners instanceof ActionListener) actionListener = (ActionListener) listeners;
    }

    public SystemGroupAdapter(@Nullable List<AbstractFlexibleItem> items, @Nullable Object listeners, boolean stableIds) {
        // stableIds is passed unchanged to the base adapter.
        super(items, listeners, stableIds);
        if (listeners instanceof RetryListener) retryListener = (RetryListener) listeners;
        if (listeners instanceof ActionListener) actionListener = (ActionListener) listeners;
    }
}
