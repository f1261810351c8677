/*
 * Provides the expandable group row whose children are NavigationItems. NavigationDrawerFragment
 * builds one for the stores group and one for the communities group, adds the children with
 * addSubItem, collapses it, and swaps it in for the plain row. bindViewHolder draws the title and
 * icon and turns the arrow to match the expanded state, and equality is by id alone.
 */
package com.galroro.app.home.pager;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.viewholders.ExpandableViewHolder;

import com.galroro.util.view.TextViewCompatTint;

import java.util.List;

public class NavigationItemHeader extends eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem<NavigationItemHeader.NavigationItemHeaderVH, NavigationItem> {
    public Drawable icon;
    public String title;
    /**
     * The only field used by equals and hashCode.
     */
    public int itemId;


    public NavigationItemHeader(int itemId,String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.itemId = itemId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_navigation_header;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter<IFlexible> adapter, NavigationItemHeaderVH holder, int position, List<Object> payloads) {

        holder.textViewNavigationTitle.setText(title);
        holder.textViewNavigationTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        // The arrow rotation shows the state: 0 when expanded and 270 when collapsed. onItemClick
        // rebinds the header after a tap so the arrow follows.
        if (isExpanded()) {
            holder.imageViewArrow.setRotation(0);
        } else {
            holder.imageViewArrow.setRotation(270);
        }
    }

    @Override
    public NavigationItemHeaderVH createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<IFlexible> adapter) {
        return new NavigationItemHeaderVH(view, adapter);
    }


    static class NavigationItemHeaderVH extends ExpandableViewHolder {
        @BindView(R.id.textViewNavigationTitle)
        protected TextViewCompatTint textViewNavigationTitle;
        @BindView(R.id.imageViewArrow)
        protected AppCompatImageView imageViewArrow;


        public NavigationItemHeaderVH(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Headers with the same id are equal whatever their title or children, and hashCode returns
     * that same id, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof NavigationItemHeader)) {
            return false;
        }

        NavigationItemHeader toCompare = (NavigationItemHeader) obj;

        return itemId == toCompare.itemId;
    }

    @Override
    public int hashCode() {
        return itemId;
    }
}
