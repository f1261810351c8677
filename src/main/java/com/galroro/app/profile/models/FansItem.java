/*
 * Wraps one User as a row in a FlexibleAdapter list. The adapter inflates the item_fans layout and
 * builds a FansItemVH through createViewHolder, and that holder's constructor binds its three view
 * fields with ButterKnife. bindViewHolder then fills those fields with the user's current title,
 * medium image and login. Two items are equal when their users share an id, and hashCode returns
 * that same id, so both methods agree on which rows are the same user.
 */
package com.galroro.app.profile.models;

import eu.davidea.flexibleadapter.items.IFlexible;
import butterknife.ButterKnife;
import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.deals.User;
import com.galroro.util.view.CircularImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;
/**
 * Fans item with viewholder.
 */
public class FansItem extends AbstractFlexibleItem<FansItem.FansItemVH> {

    public User user;

    public FansItem(User user) {
        this.user = user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_fans;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                  FansItemVH holder, int position, List<Object> payloads) {
        // All three fields are set on every bind because holders are reused across rows, so each
        // call overwrites the values left by the previous row.
        holder.rankTextView.setText(user.getCurrentTitle());
        holder.userImageView.loadImage(user.getImageMedium());
        holder.userNameTextView.setText(user.getLogin());
    }

    @Override
    public FansItemVH createViewHolder(View view,
                        FlexibleAdapter<IFlexible> adapter) {
        return new FansItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof FansItem) {
            FansItem item = (FansItem) obj;
            // An item with a null user never equals anything, not even another item whose user is
            // also null.
            return user == null ? false : user.getId() == item.user.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The user id is used directly as the hash, which matches equals comparing ids; a null
        // user hashes to 0.
        return user != null ? user.getId() : 0;
    }

    protected static final class FansItemVH extends FlexibleViewHolder {
        @BindView(R.id.userImageView) protected CircularImageView userImageView;
        @BindView(R.id.rankTextView) protected DDTextView rankTextView;
        @BindView(R.id.userNameTextView) protected DDTextView userNameTextView;

        FansItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
