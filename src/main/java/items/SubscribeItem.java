package items;

import android.view.View;

import java.util.List;

import app.galroro.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The prompt a user without a Deal Baba Picks subscription sees. A tap on its subscribe button
 * goes to the adapter's OnItemClickListener with that button as the view.
 */
public class SubscribeItem extends AbstractFlexibleItem<SubscribeItem.SubscribeViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_picks_subscribe;
    }

    @Override
    public SubscribeViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SubscribeViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SubscribeViewHolder holder, int position,
                               List<Object> payloads) {
    }

    /**
     * There is only ever one prompt in the list.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SubscribeItem;
    }

    @Override
    public int hashCode() {
        return SubscribeItem.class.hashCode();
    }

    static class SubscribeViewHolder extends FlexibleViewHolder {

        SubscribeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            view.findViewById(R.id.btn_deal_picks_new_subscribe).setOnClickListener(this::onSubscribeClick);
        }

        private void onSubscribeClick(View view) {
            if (mAdapter.mItemClickListener != null) {
                mAdapter.mItemClickListener.onItemClick(view, getFlexibleAdapterPosition());
            }
        }
    }
}
