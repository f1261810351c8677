/*
 * Fills each review row with a rating bar, title, HTML-rendered body, a date line prefixed with
 * "on ", the author's login and a tint on the two vote icons that reflects the review's stored
 * vote. The constructor registers both vote views as child-click targets, so taps on them are
 * reported as child clicks to whoever listens on the adapter. Vote controls are hidden when the
 * review has no author or when the author's id equals the signed-in user's id.
 */
package com.galroro.app.stores;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.StoreReviews;

import java.util.List;

import html.HtmlUtils;
import app.galroro.util.DateUtils;

public class StoreReviewAdapter extends BaseAdapter<StoreReviews, BaseViewHolder> {

    /**
     * The list may be null. The constructor binds every row to the item_store_review layout.
     */
    StoreReviewAdapter(@Nullable List<StoreReviews> data) {
        super(R.layout.item_store_review, data);
        addChildClickViewIds(R.id.voteUpTextView, R.id.voteDownTextView);
    }

    /**
     * Rows hold no resources of their own, so nothing is released when a row is recycled.
     */
    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }

    @Override
    protected void convertItem(BaseViewHolder holder, StoreReviews item) {
        RatingBarVectorFix ratingBar = holder.getView(R.id.rating_bar);
        ratingBar.setRating(item.getAverageRating());
        holder.setText(R.id.titleTextView, item.getTitle());

        DDTextView descriptionTextView = holder.getView(R.id.descriptionTextView);
        descriptionTextView.setText(HtmlUtils.fromHtml(item.getContentHtml()));

        holder.setText(R.id.dateTextView, "on " + DateUtils.formatDate(item.getCreatedAtInMillis()));

        if (item.getUser() != null) {
            holder.setText(R.id.userNameTextView, item.getUser().getLogin());
            // voting is only offered on reviews written by other users
            holder.setGone(R.id.layoutVote, item.getUser().getId() == appComponent.getUserIdAsInt());
        } else {
            // Without an author, the name is cleared explicitly so a reused row does not keep the
            // previous review's login, and voting is hidden.
            holder.setText(R.id.userNameTextView, "");
            holder.setGone(R.id.layoutVote, true);
        }

        // vote values
        if (item.getVoteValue() == -1) {
            // down
            ImageViewCompat.setImageTintList(((ImageView) holder.getView(R.id.voteUpTextView)),
                    ContextCompat.getColorStateList(getContext(), R.color.secondary_text));
            // A vote value of -1 tints the down icon red, and 1 tints the up icon green.
            ImageViewCompat.setImageTintList(((ImageView) holder.getView(R.id.voteDownTextView)),
                    ContextCompat.getColorStateList(getContext(), R.color.red));
        } else if (item.getVoteValue() == 1) {
            // up
            ImageViewCompat.setImageTintList(((ImageView) holder.getView(R.id.voteUpTextView)),
                    ContextCompat.getColorStateList(getContext(), R.color.green));
            ImageViewCompat.setImageTintList(((ImageView) holder.getView(R.id.voteDownTextView)),
                    ContextCompat.getColorStateList(getContext(), R.color.secondary_text));
        } else {
            // Any other value, including 0, resets both icons to the neutral colour. Every branch
            // sets both tints because rows are reused and would otherwise keep an old colour.
            ImageViewCompat.setImageTintList(((ImageView) holder.getView(R.id.voteUpTextView)),
                    ContextCompat.getColorStateList(getContext(), R.color.secondary_text));
            ImageViewCompat.setImageTintList(((ImageView) holder.getView(R.id.voteDownTextView)),
                    ContextCompat.getColorStateList(getContext(), R.color.secondary_text));
        }
    }
}
