/*
 * Shows a section title over sectionable group rows and keeps every child in its sub items.
 * Children added after the first four also go into a separate extras list. SystemGroupListFragment
 * removes or re-adds that extras list when the section's More/Less button is clicked, and uses
 * expanded to track which state is shown. Headers compare by title ignoring case, and hashCode
 * uses the lower-cased title so equal headers hash alike. The view holder turns off click and
 * long-click expand and collapse, so tapping the header row itself does not change the section.
 */
package com.galroro.app.groups.systemgroups.models;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;

import eu.davidea.viewholders.ExpandableViewHolder;

public class SystemGroupHeaderItem extends AbstractExpandableHeaderItem<SystemGroupHeaderItem.SystemGroupHeaderItemVH, AbstractSectionableItem> {

    public String title;

    /*
        storing the child items added beyond the first four to adjust their visibility explicitly
    */
    private List<AbstractFlexibleItem> childItems = new ArrayList<>();

    /**
     * Starts false; SystemGroupListFragment sets it when it removes or restores the extras.
     */
    public boolean expanded;

    public SystemGroupHeaderItem(String title) {
        super();
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_system_group_header;
    }

    /**
     * The count is read before the new child is added. Example: calls one to four see 0 to 3 sub
     * items (or null on the first call) and go only into the sub items. The fifth call sees 4, so
     * that child and every later one also goes into the extras.
     */
    public void addChildItem(AbstractSectionableItem expandableItem) {
        final List<?> allChildItems = getSubItems();
        if (allChildItems != null && allChildItems.size() >= 4) {     //Checking if size greater than three
            if (childItems == null) {
                childItems = new ArrayList<>();
            }

            childItems.add(expandableItem);
        }

        super.addSubItem(expandableItem);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, SystemGroupHeaderItemVH systemGroupHeaderItemVH, int position, List<Object> payloads) {
        systemGroupHeaderItemVH.textViewGroupsTitle.setText(title);
    }

    @Override
    public SystemGroupHeaderItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemGroupHeaderItemVH(view, adapter);
    }

    /**
     * The list itself is returned, so the fragment's addSubItems and its size check read it
     * directly.
     */
    public List<AbstractFlexibleItem> getChildItems() {
        return childItems;
    }

    /**
     * Removes the extras from the sub items. Any failure, such as a null sub-item list, is printed
     * and ignored, and the extras list stays intact.
     */
    public void removeChildItems() {
        try {
            this.getSubItems().removeAll(childItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemGroupHeaderItemVH holder, int position) {
        // The title is cleared after the parent's unbind so a recycled holder shows no old text.
        super.unbindViewHolder(adapter, holder, position);
        holder.textViewGroupsTitle.setText(null);
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof SystemGroupHeaderItem) {
            SystemGroupHeaderItem item = (SystemGroupHeaderItem) o;
            return this.title.equalsIgnoreCase(item.title);
        }

        return false;
    }

    /**
     * Lower-casing keeps this consistent with equalsIgnoreCase, so titles differing only in case
     * hash alike.
     */
    @Override
    public int hashCode() {
        return title != null ? title.toLowerCase().hashCode() : 0;
    }

    /**
     * Header view holder; expanding and collapsing on click is turned off here.
     */
    protected static class SystemGroupHeaderItemVH extends ExpandableViewHolder {

        @BindView(R.id.textViewGroupsTitle)
        protected DDTextView textViewGroupsTitle;

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return false;
        }

        @Override
        protected boolean isViewExpandableOnClick() {
            return false;
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return false;
        }

        SystemGroupHeaderItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
