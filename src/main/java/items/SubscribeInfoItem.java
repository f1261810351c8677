/*
 * Shows one welcome message as a list row whose body is rendered as HTML, with the time under it.
 * The holder finds its views once and wires both settings links to the adapter's item click
 * listener. Each bind then copies the message into those views.
 */
package items;

import android.view.View;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.network.model.chat.models.DealPickChatModel;

import java.util.List;

import app.galroro.R;
import app.galroro.util.DateUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One of the welcome messages shown after subscribing to Deal Baba Picks, with links to the
 * notification and chat head settings. Taps on those go to the adapter's OnItemClickListener with
 * the tapped view.
 */
public class SubscribeInfoItem extends AbstractFlexibleItem<SubscribeInfoItem.SubscribeInfoViewHolder> {

    /**
     * Set once in the constructor. Every bind reads the body and creation time from it again.
     */
    private final DealPickChatModel message;

    public SubscribeInfoItem(DealPickChatModel message) {
        this.message = message;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_pick_welcome_setting;
    }

    @Override
    public SubscribeInfoViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SubscribeInfoViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SubscribeInfoViewHolder holder, int position,
                               List<Object> payloads) {
        // Payloads are ignored, so every bind, full or partial, rewrites both the text and the
        // time.
        holder.contentText.setHtml(message.getBody());
        holder.timeText.setText(DateUtils.formatTime(message.getCreated_at()));
    }

    /**
     * Items are identity-equal only, so each welcome message keeps its own row.
     */
    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    @Override
    public int hashCode() {
        // Matches identity equality. Two items built from the same message still count as
        // different rows.
        return System.identityHashCode(this);
    }

    static class SubscribeInfoViewHolder extends FlexibleViewHolder {

        final HtmlTextView contentText;
        final DDTextView timeText;

        SubscribeInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            contentText = view.findViewById(R.id.textViewContent);
            timeText = view.findViewById(R.id.textViewTime);
            // Both settings views share one handler. The tapped view is passed on, so the listener
            // can tell which one it was from its id.
            view.findViewById(R.id.textViewNotificationSettings).setOnClickListener(this::onSettingClick);
            view.findViewById(R.id.viewChatHeadSetting).setOnClickListener(this::onSettingClick);
        }

        private void onSettingClick(View view) {
            // mAdapter is the FlexibleViewHolder's adapter. With no listener set, a tap on either
            // link does nothing; otherwise the listener gets this row's current adapter position.
            if (mAdapter.mItemClickListener != null) {
                mAdapter.mItemClickListener.onItemClick(view, getFlexibleAdapterPosition());
            }
        }
    }
}
