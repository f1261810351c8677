/*
 * Binds one Deals record into an item_deal row for a FlexibleAdapter list and can sit in a section
 * under a DealsFilterItem header. Equality and hashing use the deal's permalink, so two items
 * wrapping the same deal match. Vote taps are passed to the DealVoteListener with the bound
 * position. Taps on the store, avatar, name and date go through DealViewHolder to the page
 * listener of a SystemGroupAdapter, if that is the adapter.
 */
package app.deals.items;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;
import app.galroro.databinding.ItemDealBinding;
import app.galroro.util.DateUtils;
import app.galroro.util.ImageLoader;
import app.galroro.util.StringUtils;
import app.groups.popular.SystemGroupAdapter;
import app.ui.helpers.UiHelper;

import eu.davidea.viewholders.FlexibleViewHolder;

import com.galroro.app.groups.groups.models.DealsFilterItem;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.network.model.deals.Deals;

import listeners.DealVoteListener;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class DealItem extends AbstractFlexibleItem<DealItem.DealViewHolder> implements ISectionable<DealItem.DealViewHolder, DealsFilterItem> {

    private final Context context;
    private final DealVoteListener voteListener;
    public Deals deal;
    private DealsFilterItem filterItem;
    /**
     * The empty default keeps the store name visible; only the three store list types hide it.
     */
    private String listType = "";

    public DealItem(Context context, Deals deal, DealVoteListener voteListener, String listType) {
        this(context, deal, voteListener);
        this.listType = listType;
    }

    public DealItem(Context context, Deals deal, DealVoteListener voteListener) {
        this.deal = deal;
        this.context = context;
        this.voteListener = voteListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DealViewHolder holder, int position, List<Object> payloads) {
        String label = UiHelper.getFeedLabel(deal.getDealTypes());

        // The expiry label's background must be a GradientDrawable, since its fill colour is
        // changed here.
        GradientDrawable drawable = (GradientDrawable) holder.binding.expiryText.getBackground();

        // "Top Deal" and "Discussion" share the accent fill and "Featured" gets its own colour.
        // Any other label is INVISIBLE, not GONE, so the row keeps its space.
        switch (label) {
            case "Top Deal":
            case "Discussion":
                drawable.setColor(ContextCompat.getColor(context, R.color.accent));
                holder.binding.expiryText.setVisibility(View.VISIBLE);
                break;
            case "Featured":
                drawable.setColor(ContextCompat.getColor(context, R.color.featured_color));
                holder.binding.expiryText.setVisibility(View.VISIBLE);
                break;
            default:
                holder.binding.expiryText.setVisibility(View.INVISIBLE);
        }

        holder.binding.expiryText.setText(label);

        // storeText receives the deal title, and titleText receives the posts count as text.
        holder.binding.storeText.setText(deal.getTitle());
        holder.binding.titleText.setText(String.valueOf(deal.getPostsCount()));
        // A price of "499" is formatted through the rupee string resource. With no price the view
        // is emptied and set GONE.
        holder.binding.priceText.setText(StringUtils.hasValue(deal.getCurrentPrice()) ?
                context.getString(R.string.rupee_symbol_text, deal.getCurrentPrice()) : "");
        holder.binding.priceText.setVisibility(StringUtils.hasValue(deal.getCurrentPrice()) ? View.VISIBLE : View.GONE);
        // A percentOff of "20" becomes "20% OFF"; with no value the view is emptied and GONE.
        holder.binding.discountText.setText(StringUtils.hasValue(deal.getPercentOff()) ? deal.getPercentOff() + "% OFF" : "");
        holder.binding.discountText.setVisibility(StringUtils.hasValue(deal.getPercentOff()) ? View.VISIBLE : View.GONE);
        // Shows "@" plus the store name, or nothing when the store or its name is missing.
        holder.binding.shareCountText.setText(deal.getStore() != null && StringUtils.hasValue(deal.getStore().getName()) ? "@" + deal.getStore().getName() : "");
        holder.binding.commentCountText.setText(DateUtils.formatDate(deal.getCreatedAt()));
        // The store name is hidden on the store-specific lists
        holder.binding.shareCountText.setVisibility(!"storesHot".equals(listType) && !"storesNew".equals(listType) && !"storesDiscuss".equals(listType) ? View.VISIBLE : View.GONE);

        // A missing user passes 0 as the id. The last flag is true only for a partial rebind with
        // payloads.
        holder.binding.voteActions.updateVoteState(deal.getVoteValue(), deal.getLifeTimeHotness(), deal.getUser() != null ? deal.getUser().getId() : 0, payloads != null && !payloads.isEmpty());
        // Each bind replaces the previous listener, and the position it reports is the one from
        // this bind.
        holder.binding.voteActions.setVoteActionsListener(new VoteActionsLinearLayout.VoteActionsListener() {
            @Override
            public void onVoteAction(String action) {
                if (getVoteListener(DealItem.this) != null)
                    getVoteListener(DealItem.this).onVoteRequested(action, position, deal);
            }
        });

        // The footer shows only when the state is exactly "expire"; a null state hides it.
        if ("expire".equals(deal.getState()))
            holder.binding.dealFooter.container.setVisibility(View.VISIBLE);
        else
            holder.binding.dealFooter.container.setVisibility(View.GONE);

        holder.binding.frameLayout.setVisibility(deal.getDisplayHotnessIcon() ? View.VISIBLE : View.GONE);

        ImageLoader.loadImageDirect(context, holder.binding.dealImage, deal.getImageMedium());
        if (deal.getUser() != null) {
            ImageLoader.loadImageDirect(context, holder.binding.userAvatar, deal.getUser().getImageMedium());
            holder.binding.voteCountText.setText(deal.getUser().getLogin());
        } else {
            // With no user, an empty image address is passed and the name is cleared, so a
            // recycled row does not keep the last user's name.
            ImageLoader.loadImageDirect(context, holder.binding.userAvatar, "");
            holder.binding.voteCountText.setText(null);
        }

        // The thumbnail shows for any non-null referral state other than "no_referral".
        if (deal.getReferralState() != null && !deal.getReferralState().equals("no_referral"))
            holder.binding.thumbnail.setVisibility(View.VISIBLE);
        else
            holder.binding.thumbnail.setVisibility(View.GONE);
    }

    @Override
    public DealViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DealViewHolder(view, adapter);
    }

    @Override
    public DealsFilterItem getHeader() {
        return filterItem;
    }

    @Override
    public void setHeader(DealsFilterItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public boolean equals(Object obj) {
        // An item whose deal or permalink is null is unequal to every item, itself included.
        if (obj instanceof DealItem) {
            DealItem item = (DealItem) obj;
            return deal != null && item.deal != null && deal.getPermalink() != null && item.deal.getPermalink() != null
                    && deal.getPermalink().equals(item.deal.getPermalink());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when there is no permalink, which matches equals
        // returning false in that case.
        return deal != null && deal.getPermalink() != null ? deal.getPermalink().hashCode() : System.identityHashCode(this);
    }

    /**
     * Static accessor the anonymous vote listener uses to reach the outer item's listener.
     */
    static DealVoteListener getVoteListener(DealItem item) {
        return item.voteListener;
    }

    protected final static class DealViewHolder extends FlexibleViewHolder {

        ItemDealBinding binding;

        DealViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The store view goes to the store callback. The avatar, name and date views all go to
            // the user callback.
            binding = ItemDealBinding.bind(view);
            binding.shareCountText.setOnClickListener(this::onItemClicked);
            binding.userAvatar.setOnClickListener(this::onAvatarClicked);
            binding.voteCountText.setOnClickListener(this::onNameClicked);
            binding.commentCountText.setOnClickListener(this::onDetailClicked);
        }

        private void onItemClicked(View view) {
            FlexibleAdapter adapter = mAdapter;
            // Taps do nothing unless the owning adapter is a SystemGroupAdapter whose pageListener
            // is set.
            if (adapter instanceof SystemGroupAdapter && ((SystemGroupAdapter) adapter).pageListener != null)
                ((SystemGroupAdapter) adapter).pageListener.onStoreClicked(getFlexibleAdapterPosition());
        }

        private void onAvatarClicked(View view) {
            onUserClicked();
        }

        private void onNameClicked(View view) {
            onUserClicked();
        }

        private void onDetailClicked(View view) {
            onUserClicked();
        }

        /**
         * Shared by the avatar, name and date taps. It reports the current adapter position, not
         * the one captured at bind time.
         */
        private void onUserClicked() {
            FlexibleAdapter adapter = mAdapter;
            if (adapter instanceof SystemGroupAdapter && ((SystemGroupAdapter) adapter).pageListener != null)
                ((SystemGroupAdapter) adapter).pageListener.onUserClicked(getFlexibleAdapterPosition());
        }
    }
}
