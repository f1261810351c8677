package com.galroro.app.home.pager;

import ah.h_2;
import ah.j_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.util.view.TextViewCompatTint;

import java.util.List;

import util.StringUtils;

import z1.c_2;
import z1.f_2;

/**
 * A drawer row. It is either top level or a child of a NavigationItemHeader set through M().
 */
public class NavigationItem extends c_2<NavigationItem.NavigationVH> implements j_2<NavigationItem.NavigationVH, NavigationItemHeader> {

    private String title;
    private String url;
    private Drawable iconStart;
    private Drawable badgeDrawable;
    private int backgroundRes;
    private int itemId;
    private NavigationItemHeader header;
    private boolean selectable = true;


    public NavigationItem(int itemId, String title, Drawable iconStart, int backgroundRes) {
        this.setItemId(itemId);
        this.iconStart = iconStart;
        this.title = title;
        this.backgroundRes = backgroundRes;

    }

    /**
     * Leaves backgroundRes at 0, so s() clears the row background; used for section labels.
     */
    public NavigationItem(int itemId, String title) {
        this.setItemId(itemId);
        this.title = title;
        this.iconStart = null;
    }

    public NavigationItem(int itemId, String title, int rippleBg) {
        this.setItemId(itemId);
        this.title = title;
        this.iconStart = null;
        this.backgroundRes = rippleBg;
    }

    public int getItemId() {
        return itemId;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setBadgeDrawable(Drawable badgeDrawable){
        this.badgeDrawable = badgeDrawable;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Binding needs a non-null title, since title.equals is called on it.
     */
    @Override
    public int C() {
        return R.layout.item_navigation;
    }

    @Override
    public void s(xg.b_2<h_2> adapter, NavigationVH holder, int position, List<Object> payloads) {

        holder.textViewNavigationTitle.setText(title);

        // A backgroundRes of 0 means no background at all.
        if (backgroundRes != 0) {
            holder.textViewNavigationTitle.setBackgroundResource(backgroundRes);
        } else {
            holder.textViewNavigationTitle.setBackground(null);
        }

        // Children of a header always show the fixed ic_android icon; iconStart and the badge are
        // used only on top-level rows.
        if (header == null) {
            holder.textViewNavigationTitle.setCompoundDrawablesWithIntrinsicBounds(iconStart, null, badgeDrawable, null);
        } else {
            holder.textViewNavigationTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_android, 0, 0, 0);
        }


        // Only a row whose title equals the view_all string gets the accent colour.
        holder.textViewNavigationTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), title.equals(holder.itemView.getContext().getString(R.string.view_all)) ? R.color.accent : R.color.primary_text));
    }

    @Override
    public NavigationVH u(View view, xg.b_2<h_2> adapter) {
        return new NavigationVH(view, adapter);
    }

    @Override
    public NavigationItemHeader y() {
        return header;
    }

    @Override
    public void M(NavigationItemHeader header) {
        this.header = header;
    }

    static class NavigationVH extends f_2 {
        @BindView(R.id.textViewNavigationTitle)
        TextViewCompatTint textViewNavigationTitle;


        NavigationVH(View view, xg.b_2 adapter) {
            super(view, adapter);

        }
    }

    /**
     * Items with a url are compared by url; otherwise they are compared by itemId. Example: two
     * items with id R.id.stores, no url and different titles are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NavigationItem)) {
            return false;
        }

        NavigationItem toCompare = ((NavigationItem) obj);

        if (StringUtils.hasValue(url)) {
            return url.equals(toCompare.url);
        } else {
            return itemId == toCompare.itemId;
        }
    }
}
