/*
 * A comment row that always shows its forum and topic from the data, with null checks, and reports
 * title taps to a TopicClickListener instead of starting a screen. It builds the base item with
 * showTopicInfo false, lets the base bind run, then re-shows the footer and breadcrumb.
 */
package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import android.content.Context;
import android.view.View;

import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Topic;

import java.util.List;

public class TopicCommentItem extends DealCommentItem {

    private final TopicClickListener topicListener;

    /**
     * Passing false makes the base bind hide the breadcrumb, footer and divider; this class
     * re-shows all but the divider.
     */
    public TopicCommentItem(CommentsData commentsData, TopicClickListener topicListener, List<Reaction> reactions, Context context) {
        super(commentsData, topicListener, reactions, context,false);
        this.topicListener = topicListener;
    }


    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CommentViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);

        // With no forum, the footer stays hidden and the breadcrumb keeps the hidden state the
        // base bind gave it.
        if (commentsData.getForum() != null) {
            holder.binding.commentsFooter.setVisibility(View.VISIBLE);
            holder.binding.commentText.setVisibility(View.VISIBLE);
            holder.binding.commentText.setText(commentsData.getForum().getName() + " / ");

            if (commentsData.getTopic() != null) {
                holder.binding.titleText.setText(commentsData.getTopic().getTitle());
                holder.binding.titleText.setVisibility(View.VISIBLE);
                // Replaces the title listener set by the base bind, so a tap goes to
                // onTopicClicked; when there is no topic the listener is removed.
                holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topicListener.onTopicClicked(commentsData.getTopic());
                    }
                });
            } else {
                holder.binding.titleText.setVisibility(View.GONE);
                holder.binding.titleText.setOnClickListener(null);
            }
        } else {
            holder.binding.commentsFooter.setVisibility(View.GONE);
        }
        holder.binding.avatarImage.setSelected(commentsData.getFollow());
    }

    /**
     * A single object serves both the row callbacks and topic taps.
     */
    public interface TopicClickListener extends CommentActionListener {
        void onTopicClicked(Topic topic);
    }
}
