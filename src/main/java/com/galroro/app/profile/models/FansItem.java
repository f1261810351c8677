package com.galroro.app.profile.models;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.deals.User;
import com.galroro.util.view.CircularImageView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Fans item with viewholder.
 */
public class FansItem extends c_2<FansItem.FansItemVH> {

    public User user;

    public FansItem(User user) {
        this.user = user;
    }

    @Override
    public int C() {
        return R.layout.item_fans;
    }

    @Override
    public void s(b_2<h_2> adapter,
                  FansItemVH holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every bind rewrites the title, image and login from user.
        holder.rankTextView.setText(user.getCurrentTitle());
        holder.userImageView.loadImage(user.getImageMedium());
        holder.userNameTextView.setText(user.getLogin());
    }

    @Override
    public FansItemVH u(View view,
                        b_2<h_2> adapter) {
        return new FansItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof FansItem) {
            FansItem item = (FansItem) obj;
            // Items match by user id. An item with a null user never equals anything, itself
            // included. The other item's user is read with no null check, so it must be set.
            return user == null ? false : user.getId() == item.user.getId();
        }
        return false;
    }

    /**
     * The three views are filled by FansItem$FansItemVH_ViewBinding using the ids in item_fans.
     */
    protected static final class FansItemVH extends f_2 {
        @BindView(R.id.userImageView) protected CircularImageView userImageView;
        @BindView(R.id.rankTextView) protected DDTextView rankTextView;
        @BindView(R.id.userNameTextView) protected DDTextView userNameTextView;

        FansItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }
}
