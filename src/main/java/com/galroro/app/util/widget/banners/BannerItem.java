/*
 * Represents one banner as an item in a flexible adapter list. It wraps the banner layout in a
 * view holder whose image and progress bar fields are bound by id. It also loads the banner's
 * image, passing the progress bar so the loader can hide it. The session read at construction
 * decides which image URL is loaded. Equality and hash code both rest on the banner id, so the
 * adapter treats two items with the same id as one item.
 */
package com.galroro.app.util.widget.banners;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.DDApplication;
import com.galroro.network.model.deals.BannerData;
import com.galroro.util.view.DDImageView;

import java.util.List;

import app.galroro.util.ImageLoader;

import app.session.AppPrefs;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class BannerItem extends AbstractFlexibleItem<BannerItem.BannerItemVH> {

    private final AppPrefs config;

    private Context context;
    private BannerData data;

    public BannerItem(Context context, BannerData data) {
        this.context = context;
        this.data = data;
        // The session is read once here, so a later change to community mode only reaches items
        // built afterwards.
        this.config = DDApplication.getInstance().getSession();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_banner;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, BannerItemVH holder, int position,
                               List<Object> payloads) {
        // Any failure while choosing or loading the image, including a null data, is printed and
        // swallowed so binding continues.
        try {
            // Community sessions show the app-specific banner photo instead of the default image
            if (config != null && config.isCommunity()) {
                ImageLoader.loadImageHidingProgress(context, holder.imageView, holder.progressBar,
                        data.getAndroidAppPhoto());
            } else {
                ImageLoader.loadImageHidingProgress(context, holder.imageView, holder.progressBar,
                        data.getImage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BannerItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new BannerItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o instanceof BannerItem) {
            BannerItem item = (BannerItem) o;
            // An item with null data is equal to no item, itself included.
            equals = item.data != null && data != null && item.data.getId() == this.data.getId();
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Uses the id itself, matching equals: a banner with id 7 hashes to 7.
        return data != null ? data.getId() : 0;
    }

    protected static final class BannerItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageView)
        protected DDImageView imageView;
        @BindView(R.id.progress_bar)
        protected ProgressBar progressBar;

        BannerItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding here fills imageView and progressBar before bindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
