/*
 * Models one drawer row and binds it into NavigationVH. A row carries an id that onItemClick
 * switches on, an optional url that the click action uses, a start icon, an end badge and a
 * background resource. It is either a top-level row or, once setHeader is called, a child of a
 * NavigationItemHeader, and children are drawn with a fixed icon in place of their own. equals
 * compares urls when the row has one and ids otherwise, and NavigationDrawerFragment relies on
 * this to find rows by id.
 */
package com.galroro.app.home.pager;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.TextViewCompatTint;

import java.util.List;

import app.galroro.util.StringUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A drawer row. It is either top level or a child of a NavigationItemHeader set through setHeader().
 */
public class NavigationItem extends AbstractFlexibleItem<NavigationItem.NavigationVH> implements ISectionable<NavigationItem.NavigationVH, NavigationItemHeader> {

    private String title;
    /**
     * Community children use this for a deep link and store children for a permalink; top-level
     * rows leave it null.
     */
    private String url;
    private Drawable iconStart;
    private Drawable badgeDrawable;
    /**
     * A value of 0 makes bindViewHolder clear the background.
     */
    private int backgroundRes;
    /**
     * Id 0 marks a section label, which onItemClick ignores.
     */
    private int itemId;
    /**
     * Null for top-level rows, and set for children of an expandable group.
     */
    private NavigationItemHeader header;
    private boolean selectable = true;


    public NavigationItem(int itemId, String title, Drawable iconStart, int backgroundRes) {
        this.setItemId(itemId);
        this.iconStart = iconStart;
        this.title = title;
        this.backgroundRes = backgroundRes;

    }

    /**
     * Leaves backgroundRes at 0, so bindViewHolder() clears the row background; used for section labels.
     */
    public NavigationItem(int itemId, String title) {
        this.setItemId(itemId);
        this.title = title;
        this.iconStart = null;
    }

    /**
     * For rows with no icon; rippleBg becomes the background resource.
     */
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

    @Override
    public int getLayoutRes() {
        return R.layout.item_navigation;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter<IFlexible> adapter, NavigationVH holder, int position, List<Object> payloads) {

        holder.textViewNavigationTitle.setText(title);

        if (backgroundRes != 0) {
            holder.textViewNavigationTitle.setBackgroundResource(backgroundRes);
        } else {
            holder.textViewNavigationTitle.setBackground(null);
        }

        // Top-level rows show iconStart at the start and the badge at the end; children ignore
        // both and show a fixed icon at the start.
        if (header == null) {
            holder.textViewNavigationTitle.setCompoundDrawablesWithIntrinsicBounds(iconStart, null, badgeDrawable, null);
        } else {
            holder.textViewNavigationTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_android, 0, 0, 0);
        }


        // The colour is picked by comparing the title with the "view all" string, so any row with
        // that title is drawn in the accent colour.
        holder.textViewNavigationTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), title.equals(holder.itemView.getContext().getString(R.string.view_all)) ? R.color.accent : R.color.primary_text));
    }

    @Override
    public NavigationVH createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<IFlexible> adapter) {
        return new NavigationVH(view, adapter);
    }

    @Override
    public NavigationItemHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(NavigationItemHeader header) {
        this.header = header;
    }

    static class NavigationVH extends FlexibleViewHolder {
        @BindView(R.id.textViewNavigationTitle)
        TextViewCompatTint textViewNavigationTitle;


        NavigationVH(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * When this row has a url, only urls are compared; otherwise only ids are, even if the other
     * row has a url. Example: children with permalinks "x" and "y" differ, while a new stores row
     * with no url equals the plain stores row.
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
