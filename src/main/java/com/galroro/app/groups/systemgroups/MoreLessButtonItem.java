package com.galroro.app.groups.systemgroups;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.groups.systemgroups.models.SystemGroupHeaderItem;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A FlexibleAdapter list item that belongs to a SystemGroupHeaderItem section and shows an icon
 * and a label. The adapter calls createViewHolder to build a MoreLessButtonItemVH, whose
 * ButterKnife binding fills its two views. bindViewHolder then copies iconRes and text into those
 * views. equals and hashCode make two items with the same header title and text compare equal.
 */
public class MoreLessButtonItem extends AbstractSectionableItem<MoreLessButtonItem.MoreLessButtonItemVH, SystemGroupHeaderItem> {

    @DrawableRes
    public int iconRes;
    public String text;

    /**
     * The header passed here becomes the section header that equals and hashCode read.
     */
    public MoreLessButtonItem(SystemGroupHeaderItem systemGroupHeaderItem, String text, @DrawableRes int iconRes) {
        super(systemGroupHeaderItem);
        this.text = text;
        this.iconRes = iconRes;
    }

    // layout of this item
    @Override
    public int getLayoutRes() {
        return R.layout.item_more_less_button;
    }

    // binds the icon and the label
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MoreLessButtonItemVH holder, int position, List<Object> payloads) {
        // iconRes must be a valid drawable resource id, because it is resolved against the
        // holder's context on every bind.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), iconRes));
        holder.textView.setText(text);
    }

    // creates the view holder
    @Override
    public MoreLessButtonItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MoreLessButtonItemVH(view, adapter);
    }

    protected static class MoreLessButtonItemVH extends FlexibleViewHolder {
        @BindView(R.id.textViewAdd)
        protected DDImageView imageView;
        @BindView(R.id.textViewCoOwner)
        protected DDTextView textView;

        MoreLessButtonItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // ButterKnife.bind runs MoreLessButtonItem$MoreLessButtonItemVH_ViewBinding, so
            // imageView and textView are set before any bindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MoreLessButtonItem) {
            MoreLessButtonItem item = (MoreLessButtonItem) inObject;
            // Both items need a non-null header; then they match on header.title and text. header.title and text
            // on this item must be non-null or this throws.
            return this.header != null && item.header != null && header.title.equals(item.header.title) && text.equals(item.text);
        }
        // Objects of any other type are never equal to this item.
        return false;
    }

    @Override
    public int hashCode() {
        // Only header.title is hashed, which keeps equal items on equal hashes because equals also
        // requires matching titles; an item with a null header or title hashes to 0.
        return header != null && header.title != null ? header.title.hashCode() : 0;
    }
}
