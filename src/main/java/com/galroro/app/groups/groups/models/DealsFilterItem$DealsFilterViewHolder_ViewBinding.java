/*
 * Attaches the deals filter header's two label views and gives both filter frames a debounced
 * listener. The listener calls the holder's onFiltersClicked with the clicked frame, so the holder
 * tells the frames apart by view id. Both frames are stored in fields so that unbind can detach
 * their listeners. unbind clears the target first and throws if it is called a second time.
 */
package com.galroro.app.groups.groups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DealsFilterItem$DealsFilterViewHolder_ViewBinding implements Unbinder {
    private DealsFilterItem.DealsFilterViewHolder target;

    private View categoriesView;
    private View storesView;

    @UiThread
    public DealsFilterItem$DealsFilterViewHolder_ViewBinding(final DealsFilterItem.DealsFilterViewHolder target, View source) {
        this.target = target;

        // One local variable is reused for both frames. Each frame is copied into its own field
        // before the next lookup overwrites it.
        View view;
        target.textViewFilterCategory = Utils.findRequiredViewAsType(source, R.id.textViewFilterCategory, "field 'textViewFilterCategory'", AppCompatTextView.class);
        target.textViewFilterStores = Utils.findRequiredViewAsType(source, R.id.textViewFilterStores, "field 'textViewFilterStores'", AppCompatTextView.class);
        // The frames have no fields on the holder, so the message names only the click method. A
        // missing frame still throws.
        view = Utils.findRequiredView(source, R.id.frameLayoutCategories, "method 'onFiltersClicked'");
        categoriesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFiltersClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.frameLayoutStores, "method 'onFiltersClicked'");
        storesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFiltersClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealsFilterItem.DealsFilterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewFilterCategory = null;
        target.textViewFilterStores = null;

        // Both listeners are removed so the frames no longer hold on to the holder after unbind.
        categoriesView.setOnClickListener(null);
        categoriesView = null;
        storesView.setOnClickListener(null);
        storesView = null;
    }
}
