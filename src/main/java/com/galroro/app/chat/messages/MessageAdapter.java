package com.galroro.app.chat.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.network.model.chat.models.IMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.galroro.R;
import app.galroro.util.DateUtils;
import html.HtmlUtils;
import loading.LoadingHelper;

/**
 * The rows of a chat: messages newest first (row 0 at the bottom of a reversed list), with a date
 * header after the last message of each day. Messages of the current user use the outgoing row,
 * the others the incoming row with the sender's avatar. Scrolling up to the oldest rows asks the
 * LoadMoreListener for the next page.
 */
public class MessageAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_DATE_HEADER = 1;
    private static final int VIEW_TYPE_INCOMING = 2;
    private static final int VIEW_TYPE_OUTGOING = 3;
    /** Rows left above the last visible one when the next page is asked for. */
    private static final int LOAD_MORE_THRESHOLD = 5;

    private final int senderId;
    private final LoadingHelper loadingHelper;
    private final List<Object> items = new ArrayList<>();
    private LoadMoreListener loadMoreListener;
    private DateUtils.DateHeaderFormatter dateHeaderFormatter;
    private RecyclerView recyclerView;
    private int currentPage;
    private int previousTotalItemCount;
    private boolean loading;

    public MessageAdapter(int senderId, LoadingHelper loadingHelper) {
        this.senderId = senderId;
        this.loadingHelper = loadingHelper;
    }

    /**
     * Starts from an empty list on page 0.
     */
    public void init() {
        items.clear();
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = false;
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeaderFormatter(DateUtils.DateHeaderFormatter dateHeaderFormatter) {
        this.dateHeaderFormatter = dateHeaderFormatter;
    }

    /**
     * Adds the newest message at the bottom, with a date header when it starts a new day. A message
     * already shown (the same id, as a cached one that the server's first page sends again) moves
     * there rather than showing twice.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        if (message.getMessageId() != 0) {
            removeMessage(message.getMessageId());
        }
        boolean newDay = items.isEmpty() || !(items.get(0) instanceof IMessage)
                || !isSameDay(message.getCreatedAt(), ((IMessage) items.get(0)).getCreatedAt());
        if (newDay) {
            items.add(0, message.getCreatedAt());
        }
        items.add(0, message);
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages (newest first) above the ones shown.
     *
     * @param reverse true when the list comes oldest first
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(ordered);
        }
        int oldSize = items.size();
        // The header that closed the old top day moves above the added messages of that day.
        if (oldSize > 0 && items.get(oldSize - 1) instanceof Date) {
            items.remove(oldSize - 1);
            notifyItemRemoved(oldSize - 1);
            oldSize--;
        }
        for (MESSAGE message : ordered) {
            if (!items.isEmpty()) {
                Object last = items.get(items.size() - 1);
                if (last instanceof IMessage && !isSameDay(message.getCreatedAt(), ((IMessage) last).getCreatedAt())) {
                    items.add(((IMessage) last).getCreatedAt());
                }
            }
            items.add(message);
        }
        items.add(((IMessage) items.get(items.size() - 1)).getCreatedAt());
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /**
     * Takes out the row of the message with this id, and its date header when no message of that
     * day is left.
     */
    private void removeMessage(int messageId) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof IMessage && ((IMessage) item).getMessageId() == messageId) {
                items.remove(i);
                notifyItemRemoved(i);
                if (i < items.size() && items.get(i) instanceof Date && (i == 0 || items.get(i - 1) instanceof Date)) {
                    items.remove(i);
                    notifyItemRemoved(i);
                }
                return;
            }
        }
    }

    /**
     * Puts the message in place of the one sent under the given push id.
     */
    public void replace(String gcmId, MESSAGE message) {
        int position = getMessagePosition(gcmId);
        if (position != -1) {
            items.set(position, message);
            notifyItemChanged(position);
        }
    }

    /**
     * Redraws the row of the message with the same id.
     */
    public void update(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof IMessage && ((IMessage) item).getMessageId() == message.getMessageId()) {
                items.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The row of the message sent under the given push id, or -1.
     */
    public int getMessagePosition(String gcmId) {
        if (gcmId == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof IMessage && gcmId.equals(((IMessage) item).getGcmId())) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public MESSAGE getItem(int position) {
        Object item = items.get(position);
        return item instanceof IMessage ? (MESSAGE) item : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        if (message.getUser() != null && message.getUser().getUserId() == senderId) {
            return VIEW_TYPE_OUTGOING;
        }
        return VIEW_TYPE_INCOMING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_DATE_HEADER:
                return new DateHeaderHolder(inflater.inflate(R.layout.item_chat_date_header, parent, false));
            case VIEW_TYPE_OUTGOING:
                return new MessageHolder(inflater.inflate(R.layout.item_chat_outgoing_message, parent, false));
            default:
                return new MessageHolder(inflater.inflate(R.layout.item_chat_incoming_message, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof DateHeaderHolder) {
            Date date = (Date) item;
            ((DateHeaderHolder) holder).dateText.setText(dateHeaderFormatter != null
                    ? dateHeaderFormatter.formatDateHeader(date) : DateUtils.formatDate(date.getTime()));
            return;
        }
        IMessage message = (IMessage) item;
        MessageHolder messageHolder = (MessageHolder) holder;
        messageHolder.messageText.setText(HtmlUtils.fromHtml(message.getText()));
        messageHolder.timeText.setText(DateUtils.formatTime(message.getCreatedAt().getTime()));
        if (messageHolder.avatarImage != null) {
            if (loadingHelper != null && message.getUser() != null) {
                loadingHelper.loadImage(messageHolder.avatarImage, message.getUser().getAvatar());
            } else {
                messageHolder.avatarImage.setImageDrawable(null);
            }
        }
        if (messageHolder.statusText != null) {
            // 12 = being sent, 11 = sent, 13 = delivered
            int status = message.getMessageStatus();
            messageHolder.statusText.setText(status == 12 ? R.string.chat_status_sending
                    : status == 13 ? R.string.chat_status_delivered : R.string.chat_status_sent);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, true));
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            if (loadMoreListener == null || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            int totalItemCount = layoutManager.getItemCount();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            // A grown list means the page asked for has arrived.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
            if (!loading && totalItemCount > 0 && lastVisible + LOAD_MORE_THRESHOLD > totalItemCount) {
                currentPage++;
                loading = true;
                previousTotalItemCount = totalItemCount;
                loadMoreListener.onLoadMore(currentPage, totalItemCount);
            }
        }
    };

    private static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    static class DateHeaderHolder extends RecyclerView.ViewHolder {
        final TextView dateText;

        DateHeaderHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.messageDateText);
        }
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView messageText;
        final TextView timeText;
        final ImageView avatarImage;
        final TextView statusText;

        MessageHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.messageText);
            timeText = view.findViewById(R.id.messageTime);
            avatarImage = view.findViewById(R.id.messageUserAvatar);
            statusText = view.findViewById(R.id.messageStatus);
        }
    }

    /**
     * Asked for the next page of older messages; page counts from 1 for the first page after the
     * one shown at start.
     */
    public interface LoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
