/*
 * Binds searched users into rows that show an avatar, a user name and a divider. An item whose id
 * is -1 becomes a grey, text-only row with no image or divider. Any other item gets a black name
 * and its medium image. When a holder is recycled, its image is cleared and its text emptied.
 */
package com.galroro.app.topicdetails.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.user.SearchedUsers;

import app.galroro.util.ImageLoader;

public class SearchUserAdapter extends BaseAdapter<SearchedUsers, BaseViewHolder> {
    @Override
    protected void onItemRecycled(BaseViewHolder holder) {
        // Resets both the image and the name, so a reused holder starts blank before convertItem
        // binds it again.
        ImageLoader.clear((ImageView) holder.getView(R.id.user_image));
        holder.setText(R.id.userNameTextView, null);
    }

    /**
     * Binds a searched user; a row with id -1 is shown greyed out, without image and divider.
     *
     * @param holder       the view holder to bind
     */
    @Override
    protected void convertItem(BaseViewHolder holder, SearchedUsers item) {
        if (item.getId() == -1L){
            holder.setText(R.id.userNameTextView, item.getBasicInfo() !=null?item.getBasicInfo().getUsername():null);
            holder.setTextColor(R.id.userNameTextView,ContextCompat.getColor(getContext(), R.color.vector_gray));
            holder.setVisible(R.id.user_image, false);
            holder.setVisible(R.id.divider, false);
        }
        else {
           // This branch sets colour and visibility explicitly, because the holder may come from a
           // -1 row with a grey name and hidden views.
           ImageLoader.loadImageWithDefaultFlag(getContext(), (ImageView) holder.getView(R.id.user_image), item.getImageMedium(), true);
            holder.setTextColor(R.id.userNameTextView,ContextCompat.getColor(getContext(), R.color.black));
            holder.setVisible(R.id.user_image, true);
            holder.setVisible(R.id.divider, true);
            holder.setText(R.id.userNameTextView, item.getBasicInfo() !=null?item.getBasicInfo().getUsername():null);
        }
    }

    protected SearchUserAdapter() {
        super(0, null);
    }
}
