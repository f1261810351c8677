/*
 * Feeds the popular stores strip. Each card shows a store's image, name and star rating, and opens
 * that store's detail screen when tapped. The list is read directly on both bind and click, so
 * replacing it through setStores affects the cards shown and the store a tap opens.
 */
package com.galroro.app.stores;

import android.content.Context;
import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.Store;
import com.galroro.util.view.DDImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public class PopularStoreAdapter extends RecyclerView.Adapter<PopularStoreAdapter.PopularStoreVH> {

    /**
     * Used both to inflate cards and to start the detail screen.
     */
    private final Context context;
    /**
     * May be null. getItemCount then reports zero cards.
     */
    private List<Store> stores;

    /**
     * An inner class, so each card's click handler can read the adapter's current list and
     * context.
     */
    protected class PopularStoreVH extends RecyclerView.ViewHolder {

        @BindView(R.id.store_image)
        protected DDImageView storeImageView;

        @BindView(R.id.store_name)
        protected AppCompatTextView storeNameTextView;

        @BindView(R.id.rating_bar)
        protected RatingBarVectorFix ratingBar;

        protected PopularStoreVH(View v) {
            super(v);
            ButterKnife.bind(this, v);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows inserts and moves. -1 means the card is not bound to a position, and
                    // the tap is ignored.
                    int position = getAdapterPosition();
                    if(position == -1)
                        return;
                    Store store = stores.get(position);
                    StoreDetailsActivity.openWithStore(context, store, 0);
                }
            });
        }
    }

    public PopularStoreAdapter(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public PopularStoreVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_all_stores, parent, false);
        return new PopularStoreVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularStoreVH holder, int position) {
        Store store = stores.get(position);
        holder.storeNameTextView.setText(store.getName());
        holder.storeImageView.loadImage(store.getImage());

        try {
            // The average rating arrives as text, for example "4.5", which becomes 4.5 stars.
            float stars = Float.parseFloat(store.getAverageRating());
            holder.ratingBar.setRating(stars);
            holder.ratingBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // Any failure, such as null or non-numeric text, is reported to Crashlytics. The bar
            // is then hidden with INVISIBLE, which keeps its space so the cards stay aligned.
            holder.ratingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list lets setStores(null) empty the strip without failing.
        return stores != null ? stores.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every card; there are no per-item change events.
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }
}
