package com.galroro.app.home.pager;

import ah.h_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.c_2;

import com.galroro.util.view.TextViewCompatTint;

import java.util.List;

/**
 * An expandable drawer group holding NavigationItem children, built by the fragment for stores and
 * communities.
 */
public class NavigationItemHeader extends ah.a_2<NavigationItemHeader.NavigationItemHeaderVH, NavigationItem> {
    public Drawable icon;
    public String title;
    public int itemId;


    public NavigationItemHeader(int itemId,String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.itemId = itemId;
    }

    @Override
    public int C() {
        return R.layout.item_navigation_header;
    }

    @Override
    public void s(xg.b_2<h_2> adapter, NavigationItemHeaderVH holder, int position, List<Object> payloads) {

        holder.textViewNavigationTitle.setText(title);
        holder.textViewNavigationTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        // The arrow is at 0 degrees when expanded and rotated 270 degrees when collapsed.
        if (isExpanded()) {
            holder.imageViewArrow.setRotation(0);
        } else {
            holder.imageViewArrow.setRotation(270);
        }
    }

    @Override
    public NavigationItemHeaderVH u(View view, xg.b_2<h_2> adapter) {
        return new NavigationItemHeaderVH(view, adapter);
    }


    static class NavigationItemHeaderVH extends c_2 {
        @BindView(R.id.textViewNavigationTitle)
        protected TextViewCompatTint textViewNavigationTitle;
        @BindView(R.id.imageViewArrow)
        protected AppCompatImageView imageViewArrow;


        public NavigationItemHeaderVH(View view, xg.b_2 adapter) {
            super(view, adapter);
            ButterKnife.a(this, view);
        }

    }

    /**
     * Compares only itemId, so a newly built header equals any header with the same id, whatever
     * its title, icon or children.
     */
    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof NavigationItemHeader)) {
            return false;
        }

        NavigationItemHeader toCompare = (NavigationItemHeader) obj;

        return itemId == toCompare.itemId;
    }
}
