/*
 * Shows a full-screen dialog that lists filter options with search, sticky headers, fast scrolling
 * and an optional select-all row, and reports the chosen options to a listener. readArguments
 * takes the preselected topics, a deal type and the select-all switch. setupViews then builds the
 * presenter and adapter through the abstract factories, wires up the list and controls, and labels
 * the apply button with a count. toggleItem flips one item and refreshes that count. Apply sends
 * getSelectedItems and the deal type to the listener. Clear asks for confirmation, then sends an
 * empty list followed by onClearOption.
 */
package com.galroro.app.common.dialogs;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import app.galroro.util.AndroidUtils;
import app.galroro.util.ListUtils;
import app.session.BaseDialogFragment;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.filter.dialogs.FilterAdapter;
import app.realm.RealmRepository;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.filters.model.FilterItem;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.util.view.SearchEditText;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

public abstract class FiltersDialog<T extends RealmModel, M extends RealmRepository<T>> extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.editTextSearch)
    protected SearchEditText searchEditText;
    @BindView(R.id.fast_scroller)
    protected FastScroller fastScroller;
    @BindView(R.id.storeNameCheckBox)
    protected CheckBox selectAllCheckBox;
    @BindView(R.id.layout_select_all)
    protected View layoutSelectAll;
    @BindView(R.id.buttonApply)
    protected AppCompatButton buttonApply;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    /**
     * updateApplyButton reads this list for its counts, but this class never assigns it, so it
     * must be set before toggleItem runs.
     */
    protected List<AbstractFlexibleItem> items;
    protected M presenter;

    /**
     * Only its size is used here, to label the apply button when the dialog opens.
     */
    protected ArrayList<String> topicList;

    /**
     * Passed unchanged to the listener on both apply and clear; it is 0 when the argument is
     * absent.
     */
    protected int dealType;

    protected FilterChangeListener listener;
    protected FilterAdapter adapter;

    /**
     * Decides whether the select-all row is visible; it is false when the argument is absent.
     */
    private boolean selectAllFlag;

    @StringRes
    protected abstract int getTitleRes();

    protected abstract M createPresenter();

    /**
     * For example, 3 gives " (3)", which is appended to the apply label.
     */
    private String formatCount(int count) {
        return " (" + count + ")";
    }

    @Override
    protected void readArguments(Bundle bundle) {
        topicList = bundle.getStringArrayList("topic_list");
        dealType = bundle.getInt("deal_type", 0);
        selectAllFlag = bundle.getBoolean("select_all", false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_filter;
    }

    protected abstract FilterAdapter createAdapter();

    @Override
    protected void setupViews(View view) {
        if (toolbar != null) {
            toolbar.setTitle(getString(getTitleRes()));
            toolbar.setTitleTextColor(ContextCompat.getColor(requireActivity(), R.color.secondary_text_new));
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow_gray);
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(requireActivity(), R.color.secondary_text_new));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // The empty state set matches any state, so checked boxes take the accent color and all
        // others the secondary text color.
        int states[][] = {{android.R.attr.state_checked}, {}};
        int colors[] = {
                ContextCompat.getColor(view.getContext(), R.color.accent),
                ContextCompat.getColor(view.getContext(), R.color.secondary_text_new)
        };
        CompoundButtonCompat.setButtonTintList(selectAllCheckBox, new ColorStateList(states, colors));

        // Created on every setupViews call and closed in onDestroyView, so each view lifetime has
        // its own presenter.
        presenter = createPresenter();

        adapter = createAdapter();
        adapter.setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Adds 8 of space above and below rows that use the store checkbox layout. withEdge also
        // applies this spacing at the list's first and last edges.
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(getActivity()).addItemViewType(R.layout.layout_store_checkbox, 0, 8, 0, 8)
                .withEdge(true).withDrawOver(true);

        mRecyclerView.addItemDecoration(decoration);
        adapter.setStickyHeaderElevation(5);

        adapter.setFastScroller(fastScroller);
        adapter.setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newFilter = charSequence.toString();
                // Filtering runs only when the typed text differs from the adapter's current
                // filter. A 100 ms delay lets quick keystrokes settle before the list is filtered.
                if (adapter.hasNewFilter(newFilter)) {
                    adapter.setFilter(newFilter);
                    adapter.filterItems(100L);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        selectAllCheckBox.setText(getString(R.string.select_all));
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking or clearing the box sets every filter item to the same state.
                setAllChecked(isChecked);
            }
        });

        layoutSelectAll.setVisibility(selectAllFlag ? View.VISIBLE : View.GONE);

        // For example, three preselected topics give the apply label followed by " (3)". A null or
        // empty list gives the bare label.
        buttonApply.setText(ListUtils.isNotEmpty(topicList) ? String.format("%s%s", getString(R.string.apply), formatCount(topicList.size())) : getString(R.string.apply));
    }

    /**
     * i is a position in the adapter's current list; a row of any other type is ignored.
     */
    protected void toggleItem(int i) {
        if (adapter.getItem(i) instanceof FilterItem) {
            FilterItem filterItem =
                    (FilterItem) adapter.getItem(i);
            if (filterItem != null)
                filterItem.checked = !filterItem.checked;
            adapter.notifyItemChanged(i);
            updateApplyButton();
        }
    }

    protected void setAllChecked(boolean value) {
        // Every adapter position is notified as changed, but only filter items have their flag
        // set.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem flexibleItem = (AbstractFlexibleItem) adapter.getItem(i);
            if (flexibleItem instanceof FilterItem)
                ((FilterItem) flexibleItem).checked = value;
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * With select-all checked, the count is the size of items, counting every entry in it.
     * Otherwise only checked filter items are counted; for example, two checked items give " (2)"
     * and zero gives the bare label.
     */
    private void updateApplyButton() {
        if (selectAllCheckBox.isChecked()) {
            buttonApply.setText(String.format("%s%s", getString(R.string.apply), formatCount(items.size())));
        } else {
            int checkedCount = 0;
            for (AbstractFlexibleItem flexibleItem : items) {
                if (flexibleItem instanceof FilterItem)
                    if (((FilterItem) flexibleItem).checked) {
                        checkedCount++;
                    }
            }
            if (checkedCount > 0)
                buttonApply.setText(String.format("%s%s", getString(R.string.apply), formatCount(checkedCount)));
            else
                buttonApply.setText(getString(R.string.apply));
        }
    }

    /**
     * The result goes straight to the listener as the applied selection.
     */
    protected abstract List<FilterItem> getSelectedItems();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the dialog and its window are checked, since either can be null here.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @OnClick(R.id.buttonApply)
    public void onApplyClicked() {
        // With no listener the dialog only closes and reports nothing.
        if (listener != null) {
            try {
                // A failure while hiding the keyboard is printed, and the selection is still
                // delivered.
                if (getActivity() != null)
                    AndroidUtils.hideKeyboardAndClearFocus(getActivity(), searchEditText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<FilterItem> selected = getSelectedItems();
            listener.onFiltersApplied(selected, dealType);
        }

        dismiss();
    }

    /**
     * Asks for confirmation first. On confirm, the listener gets an empty selection and then
     * onClearOption with the deal type.
     */
    @OnClick(R.id.buttonCancel)
    public void onCancelClicked() {
        new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                try {
                    AndroidUtils.hideKeyboardAndClearFocus(getContext(), searchEditText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept apart from the keyboard step so that a failure in either one still reaches
                // dismiss.
                try {
                    if (listener != null) {
                        // The listener sees the empty selection first and the clear call second.
                        listener.onFiltersApplied(new ArrayList<FilterItem>(), dealType);
                        listener.onClearOption(dealType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }

            @Override
            public void onNegativeClick(int requestCode) {
            }
        }).show("Clear Filters", "Clicking Okay will clear all the filters.", getString(R.string.okay_text), getString(R.string.cancel), true, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The presenter is also closed in onDestroyView. Here any exception from closing is
            // printed and ignored.
            presenter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        presenter.close();
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        // Stretches the dialog window to fill the screen on every resume, before the superclass
        // runs.
        Window window = getDialog().getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Set the width and height
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        super.onResume();
    }

    public interface FilterChangeListener {
        /**
         * dealId receives the dialog's dealType.
         */
        void onFiltersApplied(List<FilterItem> filterItems, int dealId);

        void onClearOption(int dealId);
    }


    /**
     * Returns this so the call can be chained.
     */
    public FiltersDialog<T, M> setListener(FilterChangeListener listener) {
        this.listener = listener;
        return this;
    }

}
