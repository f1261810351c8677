package com.galroro.app.groups.systemgroups;

import ah.h_2;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.groups.systemgroups.models.SystemGroupHeaderItem;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import java.util.List;

import xg.b_2;

import z1.e_2;
import z1.f_2;

/**
 * List row that holds a SystemGroupHeaderItem and shows a label with an icon.
 */
public class MoreLessButtonItem extends e_2<MoreLessButtonItem.MoreLessButtonItemVH, SystemGroupHeaderItem> {

    @DrawableRes
    public int iconRes;
    public String text;

    public MoreLessButtonItem(SystemGroupHeaderItem systemGroupHeaderItem, String text, @DrawableRes int iconRes) {
        super(systemGroupHeaderItem);
        this.text = text;
        this.iconRes = iconRes;
    }

    // layout of this item
    @Override
    public int C() {
        return R.layout.item_more_less_button;
    }

    // binds the icon and the label
    @Override
    public void s(b_2<h_2> adapter, MoreLessButtonItemVH holder, int position, List<Object> payloads) {
        // iconRes must name an existing drawable; ContextCompat.getDrawable throws
        // Resources.NotFoundException otherwise, 0 included.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), iconRes));
        holder.textView.setText(text);
    }

    // creates the view holder
    @Override
    public MoreLessButtonItemVH u(View view, b_2<h_2> adapter) {
        return new MoreLessButtonItemVH(view, adapter);
    }

    protected static class MoreLessButtonItemVH extends f_2 {
        @BindView(R.id.textViewAdd)
        protected DDImageView imageView;
        @BindView(R.id.textViewCoOwner)
        protected DDTextView textView;

        MoreLessButtonItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MoreLessButtonItem) {
            MoreLessButtonItem item = (MoreLessButtonItem) inObject;
            // Both items need a non-null j; then they match on j.title and text. j.title and text
            // on this item must be non-null or this throws.
            return this.j != null && item.j != null && j.title.equals(item.j.title) && text.equals(item.text);
        }
        // Objects of any other type are never equal.
        return false;
    }
}
