/*
 * Drives a sort spinner (HOT, NEW, COMMENTED) inside a stub view and turns each new choice into a
 * filter-type key for a listener. The constructor picks the entry order from the starting filter
 * type and attaches the adapter only when spinner is bound. onSpinnerClicked then maps the chosen
 * position to a key through mapFilterType. The listener is attached afterwards with setListener,
 * and it hears only about changes away from the current position.
 */
package com.galroro.app.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnItemSelected;

import com.galroro.app.util.StubView;

import java.util.ArrayList;

import dropdown.SpinnerAdapter;

public class DealsDropDownView extends StubView {

    @BindView(R.id.spinner)
    protected AppCompatSpinner spinner;

    private SpinnerAdapter spinnerAdapter;

    private SelectionListener listener;

    private final String filterType;

    /**
     * Starts at 0, matching the entry the adapter marks as selected, so the spinner's first
     * selection of position 0 does not notify the listener.
     */
    private int selectedPosition;

    public DealsDropDownView(Context context, View stubView, String filterType) {
        super(stubView);
        this.filterType = filterType;
        ArrayList<String> values = new ArrayList<>();
        // Category filters get only two entries with NEW first, matching mapFilterType, where
        // position 0 gives categoryNew and position 1 gives categoryHot.
        if ("categoryHot".equals(filterType) || "categoryNew".equals(filterType)) {
            values.add("NEW");
            values.add("HOT");
        } else {
            values.add("HOT");
            values.add("NEW");
            values.add("COMMENTED");
        }
        if (spinner != null) {
            spinnerAdapter = new SpinnerAdapter(context, values);
            if (spinner != null) {
                spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view);
                spinnerAdapter.setSelectedPosition(0);
                spinner.setAdapter(spinnerAdapter);
            }
        }
    }

    @OnItemSelected(value = R.id.spinner)
    protected void onSpinnerClicked(int position) {
        if (spinner == null || spinnerAdapter == null) return;
        // The adapter's marked position is updated even when the choice is unchanged; only a real
        // change reaches the listener. For example, with selectedPosition 0, picking 2 stores 2
        // and reports position 2.
        spinnerAdapter.setSelectedPosition(position);
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (listener != null)
            listener.onSelected(position, mapFilterType(position, filterType));
    }

    /**
     * Maps a position to the key in the same family as filterType. For storesHot, position 1 gives
     * storesNew, 2 gives storesDiscuss and anything else gives storesHot. dealsTopic becomes
     * dealsTopicNew, dealsTopicCommented or dealsTopicHot, and an unknown type comes back
     * unchanged. A null filterType throws at the string switch.
     */
    private static String mapFilterType(int position, String filterType) {
        switch (filterType) {
            case "storesDiscuss":
            case "storesHot":
            case "storesNew":
                switch (position) {
                    case 1:
                        return "storesNew";
                    case 2:
                        return "storesDiscuss";
                    default:
                        return "storesHot";
                }
            case "festivalsDiscuss":
            case "festivalsHot":
            case "festivalsNew":
                switch (position) {
                    case 1:
                        return "festivalsNew";
                    case 2:
                        return "festivalsDiscuss";
                    default:
                        return "festivalsHot";
                }
            case "categoryDiscuss":
            case "categoryHot":
            case "categoryNew":
                switch (position) {
                    case 1:
                        return "categoryHot";
                    case 2:
                        return "categoryDiscuss";
                    default:
                        return "categoryNew";
                }
            case "dealsTopic":
                switch (position) {
                    case 1:
                        return "dealsTopicNew";
                    case 2:
                        return "dealsTopicCommented";
                    default:
                        return "dealsTopicHot";
                }
        }
        return filterType;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelected(int position, String filterType);
    }
}
