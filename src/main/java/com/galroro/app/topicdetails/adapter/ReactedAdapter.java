/*
 * Shows each reaction of a topic as an image in a RecyclerView row. onCreateViewHolder inflates
 * item_reacted_emoji, and onBindViewHolder loads the image URL of the reaction at that position.
 * Unless the adapter was built read-only, a tap on any row opens ReactedActivity for the topic id
 * given at construction.
 */
package com.galroro.app.topicdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.network.model.Reaction;
import com.galroro.util.view.DDImageView;

import java.util.List;

import logging.Logger;

public class ReactedAdapter extends RecyclerView.Adapter<ReactedAdapter.ReactedAdapterVH> {
    /**
     * The constructor stores the caller's list as is, with no copy, so the list and the adapter's
     * item count stay in step with the caller's changes.
     */
    List<Reaction> reactions;
    private Context context;
    private int topicId;
    private boolean readOnly;

    public ReactedAdapter(Context context, List<Reaction> reactions, int topicId, boolean readOnly) {
        this.reactions = reactions;
        this.context = context;
        this.topicId = topicId;
        this.readOnly = readOnly;
    }


    /**
     * The tapped view is not used: every row opens the same screen, keyed only by topicId, after
     * logging the call.
     */
    private void openReactedActivity(final View view) {
        Logger.log();
        ReactedActivity.start(context, topicId);
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReactedAdapterVH holder, int position) {
        holder.imgReaction.loadImage(reactions.get(position).getReactionUrl());
        // readOnly is fixed at construction, so in read-only mode no row of this adapter ever gets
        // a click listener.
        if (!readOnly) {
            holder.itemView.setOnClickListener(this::openReactedActivity);
        }

    }

    @NonNull
    @Override
    public ReactedAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reacted_emoji, parent, false);
        return new ReactedAdapterVH(view);
    }

    public class ReactedAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_reaction)
        protected DDImageView imgReaction;


        public ReactedAdapterVH(@NonNull View itemView) {
            super(itemView);
            // Binding fills imgReaction from itemView here, which is what lets onBindViewHolder
            // use the field right away.
            ButterKnife.bind(this, itemView);


        }


    }
}
