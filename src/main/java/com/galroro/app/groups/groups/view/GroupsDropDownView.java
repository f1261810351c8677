/*
 * Shows a spinner of three sort options and reports a changed choice to a SortChangeListener as a
 * position and a sort key string. The constructor maps the incoming key to a position, marks it on
 * the adapter and selects it on the spinner. onSpinnerClicked, wired by the binding class, maps a
 * newly picked position back to a key. selectedPosition is the state both share: the listener is
 * told only when a selection differs from it.
 */
package com.galroro.app.groups.groups.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnItemSelected;

import com.galroro.app.util.StubView;

import dropdown.SpinnerAdapter;

import java.util.ArrayList;

public class GroupsDropDownView extends StubView {
    @BindView(R.id.spinner)
    protected AppCompatSpinner spinner;

    /**
     * Labels are listed in position order, so index 0, 1 and 2 must match the position-to-key
     * mapping in the constructor and in onSpinnerClicked.
     */
    private static final ArrayList<String> SORT_OPTIONS = new ArrayList<>();

    static {
        SORT_OPTIONS.add("Group Hotness");
        SORT_OPTIONS.add("Total Deals");
        SORT_OPTIONS.add("Group Subscribers");
    }

    private SortChangeListener listener;
    private SpinnerAdapter adapter;
    private int selectedPosition;

    private String sortKey;

    public GroupsDropDownView(Context context, View rootView, String currentSortKey, SortChangeListener listener) {
        super(rootView);
        this.sortKey = currentSortKey;
        this.listener = listener;
        // "totalDeals" gives 1 and "groupSubscribers" gives 2; any other key, null included,
        // leaves selectedPosition at its default 0, "Group Hotness".
        if ("totalDeals".equals(currentSortKey)) {
            selectedPosition = 1;
        } else if ("groupSubscribers".equals(currentSortKey)) {
            selectedPosition = 2;
        }
        // If the spinner was not bound, no adapter is created, and onSpinnerClicked later returns
        // early because adapter is null.
        if (spinner == null) return;

        this.adapter = new SpinnerAdapter(context, SORT_OPTIONS);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view);
        // Matches selectedPosition, so a first callback for that position does not
        // notify the listener.
        adapter.setSelectedPosition(selectedPosition);
        spinner.setAdapter(adapter);
        spinner.setSelection(selectedPosition);
    }

    @SuppressWarnings("unused")
    @OnItemSelected
    protected void onSpinnerClicked(int position) {
        if (spinner == null || adapter == null || listener == null) return;

        // The adapter is updated on every callback, repeats included, so its marked row follows
        // the spinner.
        adapter.setSelectedPosition(position);

        // For example, after setSelection(1) in the constructor, a callback for position 1 returns
        // here without notifying.
        if (position == selectedPosition) return;

        selectedPosition = position;
        switch (position) {
            case 1:
                sortKey = "totalDeals";
                break;
            case 2:
                sortKey = "groupSubscribers";
                break;
            case 0:
            // A position outside 0 to 2 also falls back to "groupHotness".
            default:
                sortKey = "groupHotness";
        }

        listener.onSortChanged(position, sortKey);
    }

    public interface SortChangeListener {
        void onSortChanged(int sortOption, String key);
    }
}
