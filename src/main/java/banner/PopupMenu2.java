package banner;

import com.galroro.app.util.widget.banners.BannerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Runs a BannerView as a carousel: start() hands it the click listener, puts its slides on screen and, with
 * auto scroll, starts sliding the banners.
 */
public class PopupMenu2 {

    private final BannerView bannerView;
    private final boolean autoScroll;
    private final FlexibleAdapter.OnItemClickListener listener;

    private PopupMenu2(Builder builder) {
        this.bannerView = builder.bannerView;
        this.autoScroll = builder.autoScroll;
        this.listener = builder.listener;
    }

    public void start() {
        if (bannerView == null) {
            return;
        }
        if (listener != null) {
            bannerView.setOnClickListener(listener);
        }
        // the slides' strip is inflated off screen: attached here, once whatever the number of loads
        bannerView.removeInflatedView();
        bannerView.addInflatedView();
        bannerView.setAutoSlide(autoScroll);
    }

    public void stop() {
        if (bannerView != null) {
            bannerView.stopAutoScroll();
        }
    }

    public static class Builder {
        private BannerView bannerView;
        private boolean autoScroll;
        private FlexibleAdapter.OnItemClickListener listener;

        public Builder setBannerView(BannerView bannerView) {
            this.bannerView = bannerView;
            return this;
        }

        public Builder setAutoScroll(boolean autoScroll) {
            this.autoScroll = autoScroll;
            return this;
        }

        public Builder setOnItemClickListener(FlexibleAdapter.OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupMenu2 build() {
            return new PopupMenu2(this);
        }
    }
}
