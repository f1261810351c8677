/*
 * Shows recent giveaway winners in a vertical list with dividers, loaded through GiveawayApi with
 * this object registered as the request listener. loadRecentWinners starts the request, and
 * onResponse puts the response's winners into the adapter. The progress and failure callbacks do
 * nothing, so after a failure the list keeps its last contents. Tapping a row opens the winner's
 * user profile when the row has a user.
 */
package com.galroro.app.malamaalWeekly.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galroro.app.malamaalWeekly.RecentWinnersAdapter;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Winners;

import app.api.GiveawayApi;

import app.api2.RequestListener;

import java.util.ArrayList;

import errors.ApiError;

public class RecentWinnersView implements RequestListener<DDModel>, OnItemClickListener {

    private Context context;
    private final View rootView;
    private final RecentWinnersAdapter adapter;

    private GiveawayApi giveawayApi;

    @BindView(R.id.recentWinnersRecyclerView) protected RecyclerView mRecyclerView;

    public RecentWinnersView(Context context, ViewGroup parent) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_slot_machine_recent_winners, parent, false);
        ButterKnife.bind(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_shape);
        // If the divider drawable cannot be loaded, the decoration keeps its default divider
        // rather than being given null, which setDrawable rejects.
        if (null != dividerDrawable) {
            itemDecoration.setDrawable(dividerDrawable);
        }

        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The API is created once here with this view as its listener, so the response to each
        // loadRecentWinners call arrives in onResponse.
        giveawayApi = new GiveawayApi().setGiveawayRequest(this);
        adapter = new RecentWinnersAdapter(new ArrayList<Winners>());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onProgressChanged(int requestCodeType, int progress) {

    }

    @Override
    public void onResponse(int requestCode, DDModel response, int reqType) {
        // Replaces the adapter's whole list with the response's winners rather than appending to
        // it.
        adapter.setNewData(response.winners);
    }

    @Override
    public void onRequestFailed(int requestCode, String errorType, ApiError error, int reqType) {

    }

    public void loadRecentWinners() {
        giveawayApi.loadWinners(226);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the field adapter, not the parameter. A missing item or user makes
        // the tap do nothing.
        Winners winners = this.adapter.getItem(position);
        if (winners != null) {
            if (winners.getUser() != null) {
                UserProfileActivity.openProfile(context, winners.getUser().getId(), winners.getUser());
            }
        }
    }
}
