/*
 * Shows jackpot winners in a horizontal list with an empty-state view, and opens a winner's user
 * profile when a row is tapped. The constructor binds the views and attaches an adapter that
 * starts with an empty list. updateWinners later swaps in the winners from a DDModel and chooses
 * which of the two views is visible.
 */
package com.galroro.app.malamaalWeekly.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Winners;

import java.util.ArrayList;
import java.util.List;

public class JackpotWinnersView implements OnItemClickListener {

    private Context context;
    private final View rootView;
    private WinnersAdapter adapter;

    @BindView(R.id.jackpotWinnersRecyclerView) protected RecyclerView mRecyclerView;
    @BindView(R.id.emptyView) protected View mEmptyView;

    public JackpotWinnersView(Context context, ViewGroup parent) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_slot_machine_jackpot_winners, parent, false);
        ButterKnife.bind(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off so this list does not join a scrolling parent's nested
        // scroll.
        mRecyclerView.setNestedScrollingEnabled(false);

        adapter = new WinnersAdapter(new ArrayList<Winners>());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public View getRootView() {
        return rootView;
    }

    public void updateWinners(DDModel ddModel) {
        List<Winners> winners = ddModel.jackpotsWinners;
        // A null or empty list shows the empty view and hides the list without touching the
        // adapter, so any earlier winners stay in the adapter while hidden.
        if (winners == null || winners.size() <= 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(ddModel.jackpotsWinners);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the field adapter, not the parameter of the same name. A null item
        // or a null user makes the tap do nothing.
        Winners winners = this.adapter.getItem(position);
        if (winners != null) {
            if (winners.getUser() != null) {
                UserProfileActivity.openProfile(context, winners.getUser().getId(), winners.getUser());
            }
        }
    }
}
