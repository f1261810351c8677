/*
 * A list row that shows one line of text, using the item_stores_list layout. Equality and the hash
 * both depend only on that text, so the adapter treats two items with the same text as the same
 * item.
 */
package com.galroro.app.stores;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import viewholders.BindingViewHolder;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SimpleTextItem extends AbstractFlexibleItem<SimpleTextItem.SimpleTextItemVH> {

    /**
     * The only state; it decides the text shown, equality and the hash.
     */
    private String text;

    public SimpleTextItem(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their texts match. Items of any other type are never equal to
        // this one.
        if(o instanceof SimpleTextItem){
            return ((SimpleTextItem) o).text.equals(this.text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same text as equals, so equal items share a hash. A null text hashes to 0.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stores_list;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SimpleTextItemVH holder, int position, List<Object> payloads) {
        // Binding just writes the text into the row.
        holder.textView.setText(text);
    }

    @Override
    public SimpleTextItemVH createViewHolder(View view, FlexibleAdapter adapter) {
        return new SimpleTextItemVH(view, adapter);
    }

    /**
     * Holds the row's text view, bound from the storeNameTextView id.
     */
    protected static final class SimpleTextItemVH extends BindingViewHolder {

        @BindView(R.id.storeNameTextView)
        protected AppCompatTextView textView;

        public SimpleTextItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
