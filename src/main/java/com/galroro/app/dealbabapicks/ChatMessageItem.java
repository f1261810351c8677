/*
 * Renders one pick message as a list row under a DateHeaderItem section, with body text that has
 * clickable links, a time label, an image, and copy and share buttons. A link tap is caught by
 * UrlClickMovement, which maps the touch to a URLSpan and passes the URL and the row's bound
 * position through MessageViewHolder to the adapter's tag listener. Copy and share taps go to the
 * MessageActionListener given at construction. The movement method is set on each bind and cleared
 * on unbind.
 */
package com.galroro.app.dealbabapicks;

import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.groups.popular.SystemGroupAdapter;
import app.galroro.R;
import app.galroro.databinding.RichTextItemBinding;
import app.galroro.util.DateUtils;

import com.galroro.network.model.chat.models.DealPickChatModel;

import java.util.List;

import logging.Logger;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class ChatMessageItem extends AbstractSectionableItem<ChatMessageItem.MessageViewHolder, DateHeaderItem> {

    /**
     * The message backing this row; its id drives equals, and its body is what copy and share hand
     * to the listener.
     */
    private DealPickChatModel message;
    private MessageActionListener listener;

    ChatMessageItem(DealPickChatModel message, DateHeaderItem header, MessageActionListener listener) {
        super(header);
        this.message = message;
        this.header = header;
        this.listener = listener;
        setSelectable(false);
    }

    public DealPickChatModel getMessage() {
        return message;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_baba_picks_message;
    }

    @Override
    public MessageViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MessageViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, final ChatMessageItem.MessageViewHolder holder,
                               int position, List<Object> payloads) {
        // Returns early when the holder has no binding, since every step below goes through it.
        if (MessageViewHolder.getBinding(holder) == null) {
            return;
        }

        MessageViewHolder.getBinding(holder).contentHtml.setText(message.getBody());
        MessageViewHolder.getBinding(holder).titleText.setText(DateUtils.formatTime(message.getCreated_at()));
        MessageViewHolder.getBinding(holder).imageOne.loadImage(message.getImage_url());
        // The bound position is captured in the movement method so a link tap can report which row
        // it came from; a rebind installs a fresh instance with the new position.
        MessageViewHolder.getBinding(holder).contentHtml.setMovementMethod(new UrlClickMovement(position) {
            @Override
            public void onUrlClick(String url, int position) {
                Logger.e(url);
                Logger.e(position);
                holder.onLinkClicked(url, position);
            }
        });

        MessageViewHolder.getBinding(holder).imageTwo.setOnClickListener(this::onCopyClick);
        MessageViewHolder.getBinding(holder).imageThree.setOnClickListener(this::onShareClick);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, MessageViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Clearing the movement method drops the anonymous instance that holds this holder and the
        // old position.
        if (MessageViewHolder.getBinding(holder) != null)
            MessageViewHolder.getBinding(holder).contentHtml.setMovementMethod(null);
    }

    private void onCopyClick(View view) {
        listener.onCopyRequested(message.getBody());
    }

    private void onShareClick(View view) {
        listener.onShareRequested(message.getBody());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by message id only, so a new item built for the same message matches an
        // existing one.
        if (obj instanceof ChatMessageItem) {
            ChatMessageItem inItem = (ChatMessageItem) obj;
            return message.getId() == inItem.message.getId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    // Reports taps on links in the message text together with the item position.
    abstract class UrlClickMovement extends LinkMovementMethod {

        /**
         * Adapter position recorded at bind time and passed unchanged to onUrlClick.
         */
        int position;

        UrlClickMovement(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int x = 0;
            int y = 0;
            int act = event.getAction();
            // Only the finger-up event is resolved to a link; down and move events go to
            // LinkMovementMethod unchanged.
            if (act == MotionEvent.ACTION_UP) {
                x = (int) event.getX();
                y = (int) event.getY();
            } else {
                return super.onTouchEvent(widget, buffer, event);
            }

            // Converts the view-relative touch point into layout coordinates, so x=120 with 16 px
            // left padding and no scroll becomes 104; then the line under y and the character
            // offset at x are found.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Only the first URLSpan covering that offset is reported.
            URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
            if (links.length != 0) {
                onUrlClick(links[0].getURL(), position);
            }
            // The up event is consumed even when no link was hit.
            return true;
        }

        public abstract void onUrlClick(String url, int position);
    }

    interface MessageActionListener {
        void onShareRequested(CharSequence mText);

        void onCopyRequested(CharSequence mText);
    }

    static class MessageViewHolder extends FlexibleViewHolder {

        private final RichTextItemBinding binding;

        MessageViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        static RichTextItemBinding getBinding(MessageViewHolder viewHolder) {
            return viewHolder.binding;
        }

        /**
         * Works only when the owning adapter is a SystemGroupAdapter; its tagListener receives the
         * URL and position.
         */
        void onLinkClicked(String url, int position) {
            ((SystemGroupAdapter) mAdapter).tagListener.onTagClicked(url, position);
        }
    }
}
