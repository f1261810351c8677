/*
 * Shows one list row with two chip groups, selected groups and suggested groups, and moves a group
 * between them when its chip is tapped. The item keeps both lists itself, and bindViewHolder
 * redraws the chips from them. Each chip's click handler moves the chip view, flips the group's
 * default-select flag, moves the entry to the other list and starts a GroupController request. The
 * item registers itself as the controller's owner view, but its GroupOwnerView callbacks have
 * empty bodies. The follow button is handed to the adapter's item click listener.
 */
package com.galroro.app.groups.groups;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.LayoutInflater;
import android.view.View;

import app.api.GroupController;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.galroro.util.ListUtils;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.google.android.material.chip.ChipGroup;

import helpers.ChipHelper;

import errors.ApiError;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class FollowGroupSuggestionItem extends AbstractFlexibleItem<FollowGroupSuggestionItem.FollowGroupSuggestionItemVH>
        implements GroupController.GroupOwnerView {

    /**
     * Both lists are changed in place by chip clicks. selectedGroups always starts empty, so
     * nothing is preselected on the first bind.
     */
    private List<Groups> groupSuggestions;
    private List<Groups> selectedGroups;
    private GroupController followPresenter;

    public FollowGroupSuggestionItem(final List<Groups> groupSuggestions) {
        this.selectedGroups = new ArrayList<>();
        // When ListUtils.isNotEmpty rejects the argument, a fresh empty list is used. Otherwise
        // the caller's list is kept by reference, so later chip clicks add to and remove from it.
        this.groupSuggestions = !ListUtils.isNotEmpty(groupSuggestions)
                ? new ArrayList<>() : groupSuggestions;
        followPresenter = new GroupController().setOwnerView(FollowGroupSuggestionItem.this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_follow_groups_suggestions;
    }

    @Override
    public FollowGroupSuggestionItemVH createViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new FollowGroupSuggestionItemVH(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter,final FollowGroupSuggestionItemVH holder, int position, final List<Object> payloads) {
        // Both groups are cleared first so a rebound holder doesn't pile up duplicate chips. Both
        // lists are redrawn here.
        holder.chipGroupSelected.removeAllViews();
        holder.chipGroupSuggestions.removeAllViews();
        for (Groups groups : selectedGroups) {
            addSelectedGroupView(holder, holder.inflater, groups);
        }
        for (Groups groups : groupSuggestions) {
            addSuggestionGroupView(holder, holder.inflater, groups);
        }
    }

    private void addSelectedGroupView(final FollowGroupSuggestionItemVH holder, final LayoutInflater inflater, final Groups groups) {
        View chip = ChipHelper.createGroupChip(holder.itemView.getContext(), groups, inflater);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped chip leaves the selected group and a new chip for the same group is
                // appended to the suggestions. The lists are then updated so the next bind draws
                // the same state.
                groups.setDefaultSelect(false);
                holder.chipGroupSelected.removeView(v);
                addSuggestionGroupView(holder, inflater, groups);
                selectedGroups.remove(groups);
                groupSuggestions.add(groups);

                followPresenter.loadGroupInfo(groups.getPermalink());
            }
        });

        holder.chipGroupSelected.addView(chip);
    }

    private void addSuggestionGroupView(final FollowGroupSuggestionItemVH holder, final LayoutInflater inflater, final Groups groups) {
        View chip = ChipHelper.createGroupChip(holder.itemView.getContext(), groups, inflater);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groups.setDefaultSelect(true);
                holder.chipGroupSuggestions.removeView(v);
                addSelectedGroupView(holder, inflater, groups);
                selectedGroups.add(groups);
                groupSuggestions.remove(groups);

                // Moving a group into the selection requests its ownership, while the reverse move
                // requests group info, and both are keyed by the group's permalink.
                followPresenter.loadGroupOwnership(groups.getPermalink());
            }
        });

        holder.chipGroupSuggestions.addView(chip);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identity, so two items built from the same lists are still distinct to
        // the adapter.
        return o == this;
    }

    @Override
    public void showOwnerDetails(final DDModel ownerDetail, String requestUrl) {}

    @Override
    public void showOwnerInfo(final DDModel info, String requestUrl) {}

    @Override
    public void onOwnerError(ApiError error, String requestUrl) {}

    @Override
    public void onOwnerFailure(ApiError error, String requestUrl) {}

    protected static class FollowGroupSuggestionItemVH extends FlexibleViewHolder {

        @BindView(R.id.chipGroupSelected) protected ChipGroup chipGroupSelected;

        @BindView(R.id.chipGroupSuggestions) protected ChipGroup chipGroupSuggestions;

        private final LayoutInflater inflater;

        FollowGroupSuggestionItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            this.inflater = LayoutInflater.from(view.getContext());
        }

        @OnClick(R.id.buttonFollow)
        protected void onFollowClicked(View view) {
            int position = getFlexibleAdapterPosition();
            if (this.mAdapter != null) {
                FlexibleAdapter.OnItemClickListener listener = this.mAdapter.mItemClickListener;
                // A position of -1 means the holder is not at an adapter position, so the click is
                // dropped. Otherwise the adapter's item click listener treats it as a tap on this
                // row.
                if (listener != null && position != -1) {
                    listener.onItemClick(view, position);
                }
            }
        }
    }
}
