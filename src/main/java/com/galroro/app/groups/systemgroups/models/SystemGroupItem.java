/*
 * A group row placed in a SystemGroupHeaderItem section that shows the group's medium photo and
 * its name. Two items are equal only when both hold a group with a non-null permalink and those
 * permalinks match; otherwise equals returns false. hashCode uses the same permalink and falls
 * back to 0. The fragment passes this permalink to SystemGroupDetailsActivity when the row is
 * clicked.
 */
package com.galroro.app.groups.systemgroups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Groups;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SystemGroupItem extends AbstractSectionableItem<SystemGroupItem.SystemGroupItemVH, SystemGroupHeaderItem> {

    public Groups group;

    /**
     * Passing the header to super places this row in that header's section.
     */
    public SystemGroupItem(SystemGroupHeaderItem header, Groups group) {
        super(header);
        this.group = group;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_system_group;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemGroupItemVH systemGroupItemVH, int position, List<Object> payloads) {
        // Binding reads group directly, so the item must hold a group before it is shown.
        systemGroupItemVH.imageViewGroup.loadImage(group.getPhotoMedium());
        systemGroupItemVH.textViewGroupName.setText(group.getName());
    }

    @Override
    public SystemGroupItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemGroupItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        boolean res = o instanceof SystemGroupItem;
        if(res) {
            SystemGroupItem item = (SystemGroupItem) o;
            if(this.group != null && this.group.getPermalink() != null && item.group != null && item.group.getPermalink() != null)
                res = this.group.getPermalink().equals(item.group.getPermalink());
            else
                res = false;
        }

        return  res;
    }

    @Override
    public int hashCode() {
        return group != null && group.getPermalink() != null ? group.getPermalink().hashCode() : 0;
    }

    /**
     * ButterKnife.bind fills both fields through the generated
     * SystemGroupItem$SystemGroupItemVH_ViewBinding.
     */
    protected static class SystemGroupItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageViewGroup)
        protected DDImageView imageViewGroup;

        @BindView(R.id.textViewGroupName)
        protected DDTextView textViewGroupName;

        SystemGroupItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
