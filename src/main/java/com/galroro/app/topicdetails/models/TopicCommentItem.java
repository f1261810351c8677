package com.galroro.app.topicdetails.models;

import items.FlexibleHolder;
import adapters.FlexibleAdapter;

import android.content.Context;
import android.view.View;

import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Topic;

import java.util.List;

/**
 * Always built with topic info off. This subclass re-shows the forum and topic footer itself, with
 * null checks, and sends topic taps to the listener instead of opening a screen.
 */
public class TopicCommentItem extends DealCommentItem {

    private final TopicClickListener topicListener;

    public TopicCommentItem(CommentsData commentsData, TopicClickListener topicListener, List<Reaction> reactions, Context context) {
        super(commentsData, topicListener, reactions, context,false);
        this.topicListener = topicListener;
    }


    @Override
    public void bindViewHolder(FlexibleAdapter<FlexibleHolder> adapter, CommentViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // Runs after super, so these visibilities override the hidden state it set.
        if (commentsData.getForum() != null) {
            holder.binding.footerLayout.setVisibility(View.VISIBLE);
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.timeText.setText(commentsData.getForum().getName() + " / ");

            if (commentsData.getTopic() != null) {
                holder.binding.priceText.setText(commentsData.getTopic().getTitle());
                holder.binding.priceText.setVisibility(View.VISIBLE);
                holder.binding.priceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topicListener.onTopicClicked(commentsData.getTopic());
                    }
                });
            } else {
                holder.binding.priceText.setVisibility(View.GONE);
                // Cleared because super sets a click listener on this view at every bind.
                holder.binding.priceText.setOnClickListener(null);
            }
        } else {
            // Time and title text stay as super left them, which is hidden since topic info is
            // off.
            holder.binding.footerLayout.setVisibility(View.GONE);
        }
        holder.binding.avatarImage.setSelected(commentsData.getFollow());
    }

    public interface TopicClickListener extends CommentActionListener {
        void onTopicClicked(Topic topic);
    }
}
