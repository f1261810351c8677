package app.chat.list;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import app.galroro.databinding.ChatItemDialogBinding;

import eu.davidea.viewholders.FlexibleViewHolder;

import html.HtmlUtils;
import com.galroro.network.model.chat.Conversations;

import java.util.Date;
import java.util.List;

import app.galroro.util.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * List row for one conversation. The date label and the spanned message are worked out once, at
 * construction, so binding only copies them into views.
 */
public class ConversationItem extends AbstractFlexibleItem<ConversationItem.ConversationHolder> {
    public Conversations conversation;
    private final Context context;

    public ConversationItem(Context context, Conversations obj) {
        // With no last message the date label is set to an empty string, not null, so dateText
        // always receives a string.
        if (obj.realmGet$lastMessage() != null) {
            // The spanned form is stored on the message and read back in bindViewHolder when the
            // message has a sender.
            obj.realmGet$lastMessage().setSpannedMessage(HtmlUtils.fromHtml(obj.realmGet$lastMessage().getMessageForApp()));
            obj.dateInString = formatDateLabel(context, obj.realmGet$lastMessage().getCreatedAt());
        } else {
            obj.dateInString = "";
        }

        this.conversation = obj;
        this.context = context;
    }

    /**
     * Today shows the time of day, yesterday shows the localized string, and older dates show day
     * and month, or day, month and year outside this year. Today and yesterday must be checked
     * before the year test because both also fall in this year.
     */
    private static String formatDateLabel(Context context, Date date) {
        if (DateUtils.isToday(date)) {
            return DateUtils.formatTime(date.getTime()).toString();
        } else if (DateUtils.isYesterday(date)) {
            return context.getString(R.string.date_header_yesterday);
        } else {
            if (DateUtils.isCurrentYear(date)) {
                return DateUtils.formatDate(date, DateUtils.DateFormatStyle.STRING_DAY_MONTH);
            } else {
                return DateUtils.formatDate(date, DateUtils.DateFormatStyle.STRING_DAY_MONTH_YEAR);
            }
        }
    }

    @Override
    public ConversationHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ConversationHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.chat_item_dialog;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ConversationHolder holder, int position, List<Object> payloads) {
        // Every branch sets the text, so a recycled row never keeps another conversation's
        // message. A message without a sender is rendered from its raw app text, and no message at
        // all clears the text.
        if (conversation.realmGet$lastMessage() != null && conversation.realmGet$lastMessage().getSender() != null) {
            holder.binding.subtitleText.setText(conversation.realmGet$lastMessage() != null && conversation.realmGet$lastMessage().getSender() != null ? conversation.realmGet$lastMessage().getSpannedMessage() : "", TextView.BufferType.SPANNABLE);
        } else {
            if (conversation.realmGet$lastMessage() != null && conversation.realmGet$lastMessage().getMessageForApp() != null) {
                holder.binding.subtitleText.setHtmlTextWithoutSpan(conversation.realmGet$lastMessage().getMessageForApp());
            } else {
                holder.binding.subtitleText.setText("");
            }
        }
        // A missing recipient clears the avatar and name so a recycled row shows no other user.
        if (conversation.realmGet$recipientUser() != null) {
            holder.binding.avatar.setImageUrl(conversation.realmGet$recipientUser().getImageUrl());
            holder.binding.nameText.setText(conversation.realmGet$recipientUser().getName());
        } else {
            holder.binding.avatar.setImageUrl("");
            holder.binding.nameText.setText("");
        }
        holder.binding.dateText.setText(conversation.dateInString);
        holder.binding.dot.setUserStatus(conversation.getOnlineStatus());
        // An unread count of exactly 1 takes the first branch; every other count, including 0,
        // takes the second. Both branches set the background and the typeface, so recycled rows
        // always get both reset.
        if (conversation.getUnreadCount() == 1) {
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.linear_card_bg));
            holder.binding.subtitleText.setTypeface(holder.binding.subtitleText.getTypeface(), Typeface.NORMAL);
        } else {
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
            holder.binding.subtitleText.setTypeface(holder.binding.subtitleText.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, ConversationHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);

        // Any exception while clearing is printed and swallowed, so unbinding never throws.
        try {
            holder.binding.subtitleText.setText(null);
            holder.binding.dateText.setText(null);
            holder.binding.nameText.setText(null);
            holder.binding.avatar.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean equals(Object o) {
        // Items are equal when their conversation ids match, whatever else differs. The other
        // item's id must be non-null, since equals is called on it.
        if (o instanceof ConversationItem) {
            return ((ConversationItem) o).conversation.realmGet$conversationId().equals(conversation.realmGet$conversationId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return conversation != null && conversation.realmGet$conversationId() != null ? conversation.realmGet$conversationId().hashCode() : 0;
    }

    /**
     * The holder keeps the generated binding, created once for each row view.
     */
    protected static class ConversationHolder extends FlexibleViewHolder {
        ChatItemDialogBinding binding;

        public ConversationHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ChatItemDialogBinding.bind(view);
        }
    }
}
