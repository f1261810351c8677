/*
 * Draws a divider row with an optional title; the title view is hidden when StringUtils.hasValue
 * rejects the text, so a null title shows only the divider. Identity comes from a random int drawn
 * in the constructor and not from the title. Two dividers with the same title are therefore still
 * separate items to the adapter. hashCode returns that same int.
 */
package com.galroro.app.groups.systemgroups.models;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.view.View;

import app.galroro.R;

import app.galroro.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;
import java.util.Random;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class SystemGroupDividerItem extends AbstractFlexibleItem<SystemGroupDividerItem.SystemGroupDividerItemVH> {

    private final int uniqueId;

    private String title;

    public SystemGroupDividerItem() {
        this(null);
    }

    public SystemGroupDividerItem(String title) {
        // nextInt can repeat, so two separate dividers can, rarely, get the same id and compare as
        // equal.
        this.uniqueId = new Random().nextInt();
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_system_group_divider;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemGroupDividerItemVH holder, int position, List<Object> payloads) {
        // The text is set before the visibility check, so a recycled holder never keeps an older
        // title.
        holder.textViewTitle.setText(title);

        if (StringUtils.hasValue(title)) {
            holder.textViewTitle.setVisibility(View.VISIBLE);
        } else {
            holder.textViewTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public SystemGroupDividerItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemGroupDividerItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SystemGroupDividerItem && this.uniqueId == ((SystemGroupDividerItem) o).uniqueId;
    }

    @Override
    public int hashCode() {
        return uniqueId;
    }

    /**
     * ButterKnife.bind fills textViewTitle through the generated
     * SystemGroupDividerItem$SystemGroupDividerItemVH_ViewBinding.
     */
    static class SystemGroupDividerItemVH extends FlexibleViewHolder {

        @BindView(R.id.textViewTitle)
        protected DDTextView textViewTitle;

        SystemGroupDividerItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
