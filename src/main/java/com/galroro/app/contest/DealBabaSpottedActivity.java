/*
 * Shows a header card for a spotted deal mascot, followed by a list of deals, in one RecyclerView.
 * start packs deal permalinks, a positive flag and an image URL into the intent, and
 * handleDeepLinkIntent reads them into fields. onCreate builds the list from those fields, turning
 * each permalink into a stored deal record wrapped in a DealItem. Taps on a deal, its user or its
 * store open that deal's topic details. Taps on the header's close or score views go back or open
 * SpotDealBabaActivity.
 */
package com.galroro.app.contest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.galroro.R;

import app.crashreport.NoRecordException;
import app.deals.items.DealItem;
import app.galroro.databinding.ActivityDealBabaSpottedBinding;
import app.galroro.util.ListUtils;
import app.groups.popular.SystemGroupAdapter;
import app.melvitro.RealmUtils;
import app.ui.helpers.MarginItemDecoration;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.network.model.deals.Deals;

import listeners.DealVoteListener;

import java.util.ArrayList;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class DealBabaSpottedActivity extends DDBaseActivity implements DealVoteListener, FlexibleAdapter.OnItemClickListener, SystemGroupAdapter.PageListener {
    private ArrayList<String> deals;
    private ActivityDealBabaSpottedBinding listBinding;
    private boolean isPositive;
    private SystemGroupAdapter adapter;
    private String dealBabaUrl;

    /**
     * The extras are read back in handleDeepLinkIntent under these same keys, so a key must change
     * in both places.
     */
    public static void start(final Context context, final ArrayList<String> deals, final boolean isPositive, final String dealBabaUrl) {
        Intent intent = new Intent(context, DealBabaSpottedActivity.class);
        intent.putStringArrayListExtra("extra_deals", deals);
        intent.putExtra("is_deal_baba_positive", isPositive);
        intent.putExtra("deal_baba_url", dealBabaUrl);
        context.startActivity(intent);
    }

    @Override
    protected void handleDeepLinkIntent(Intent getIntent) {
        super.handleDeepLinkIntent(getIntent);
        // The list is read even when getExtras is null. Without extras, isPositive stays false and
        // dealBabaUrl stays null.
        deals = getIntent.getStringArrayListExtra("extra_deals");
        if (getIntent.getExtras() != null) {
            isPositive = getIntent.getExtras().getBoolean("is_deal_baba_positive", false);
            dealBabaUrl = getIntent.getExtras().getString("deal_baba_url", null);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_deal_baba_spotted;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view stub's binding must be a ActivityDealBabaSpottedBinding, or this cast throws.
        listBinding = (ActivityDealBabaSpottedBinding) homeBinding.viewStub.getBinding();
        adapter = new SystemGroupAdapter();
        adapter.addListener(this);
        listBinding.recyclerView.setHasFixedSize(true);
        listBinding.recyclerView.addItemDecoration(new MarginItemDecoration(this));
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerView.setAdapter(adapter);
        // Added before any deal, so the header sits at position 0 and the deals follow in
        // permalink order.
        adapter.addItem(new DealBabaSpottedItem(isPositive, dealBabaUrl));
        if (ListUtils.isNotEmpty(deals)) {
            for (String permalink : deals) {
                // A permalink with no stored record throws NoRecordException; it is logged and
                // skipped, so the list can hold fewer deals than permalinks given.
                try {
                    Deals deal = RealmUtils.findDealByPermalink(permalink);
                    DealItem dealItem = new DealItem(this, deal, this);
                    adapter.addItem(dealItem);
                } catch (NoRecordException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items and does not call super.
        return true;
    }

    @Override
    public void onVoteRequested(String source, int position, Deals deal) {
        // Only a DealItem at this position opens details, but the permalink comes from the deal
        // argument rather than from that item.
        AbstractFlexibleItem abstractFlexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (abstractFlexibleItem instanceof DealItem) {
            TopicDetailsActivity.start(this, deal.getPermalink(), "homeNew", position);
        }
    }

    @Override
    public void onUserClicked(final int position) {
        AbstractFlexibleItem flexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (flexibleItem instanceof DealItem) {
            TopicDetailsActivity.start(this, ((DealItem) flexibleItem).deal.getPermalink(), "homeNew", position);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returns false on every path, whichever branch runs.
        AbstractFlexibleItem flexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (flexibleItem instanceof DealItem) {
            TopicDetailsActivity.start(this, ((DealItem) flexibleItem).deal.getPermalink(), "homeNew", position);
        } else if (flexibleItem instanceof DealBabaSpottedItem) {
            // The header sends clicks from both its close and score views here, so the view id
            // tells them apart; any other id does nothing.
            if (view.getId() == R.id.imageViewClose) {
                onBackPressed();
            } else if (view.getId() == R.id.textViewScore) {
                SpotDealBabaActivity.start(this);
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onStoreClicked(final int position) {
        AbstractFlexibleItem flexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (flexibleItem instanceof DealItem) {
            TopicDetailsActivity.start(this, ((DealItem) flexibleItem).deal.getPermalink(), "homeNew", position);
        }
    }
}
