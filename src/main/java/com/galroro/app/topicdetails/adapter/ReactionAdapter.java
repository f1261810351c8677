/*
 * Lists reaction images in a RecyclerView and reports a tap on one to an OnReactionClickListener,
 * passing the reaction's id and this adapter's topic id. Rows are inflated from layout_emoji and
 * bound by position from the current list. updateData swaps the list and listener in place but
 * calls no notify method, so callers must refresh the rows themselves.
 */
package com.galroro.app.topicdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.Reaction;
import com.galroro.util.view.DDImageView;

import java.util.List;

public class ReactionAdapter extends RecyclerView.Adapter<ReactionAdapter.ReactionAdapterVH> {
    private OnReactionClickListener listener;
    private List<Reaction> reactions;
    /**
     * Stays -1 when the two-argument constructor is used, so the listener then receives -1 as the
     * topic id.
     */
    private int topicId = -1;


    public interface OnReactionClickListener {
        void onReactionSelected(int reactionId, int topicId);
    }

    public ReactionAdapter(List<Reaction> reactions, OnReactionClickListener listener) {
        this.reactions = reactions;
        this.listener = listener;
    }

    public ReactionAdapter(List<Reaction> reactions, OnReactionClickListener listener, int topicId) {
        this.reactions = reactions;
        this.listener = listener;
        this.topicId = topicId;
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReactionAdapterVH holder, int position) {
        // A null entry at this position leaves the row as it is: no image is loaded and no click
        // listener is set.
        if (reactions != null && !reactions.isEmpty() && reactions.get(position) != null) {
            holder.imgReaction.loadImage(reactions.get(position).getReactionUrl());
            holder.imgReaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the listener and the list are read from the fields when the tap
                    // happens, not at bind time. After updateData, a tap therefore reports from
                    // the new list and goes to the new listener.
                    listener.onReactionSelected(reactions.get(position).getId(), topicId);
                }
            });
        }
    }

    @NonNull
    @Override
    public ReactionAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emoji, parent, false);
        ReactionAdapterVH holder = new ReactionAdapterVH(view);
        return holder;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull ReactionAdapterVH holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Only the references change here. The view keeps showing old rows until the caller notifies
     * the adapter.
     */
    public void updateData(List<Reaction> reactions, OnReactionClickListener listener) {
        this.reactions = reactions;
        this.listener = listener;
    }

    public static class ReactionAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_reaction)
        protected DDImageView imgReaction;


        public ReactionAdapterVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
