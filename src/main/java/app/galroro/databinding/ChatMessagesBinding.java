/*
 * Base binding type for a chat screen layout. It exposes an avatar, a title text, a subtitle text,
 * a toolbar, the message list, the message input and the containers around them as final fields,
 * plus two nested bindings for included layouts. A subclass passes the resolved views into the
 * protected constructor, which stores them unchanged. No inflate or bind helpers are declared
 * here.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.databinding.layouts.ChatDialogItemBinding;
import app.databinding.layouts.LoadingViewBinding;

import com.galroro.app.chat.messages.MessageInput;
import com.galroro.app.chat.messages.MessagesList;
import com.galroro.util.view.CircularImageView;

public abstract class ChatMessagesBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final RelativeLayout messageInputLayout;

  @NonNull
  public final FrameLayout messagesContainerView;

  @NonNull
  public final MessagesList messagesList;

  /**
   * This field holds the binding of an included layout, not a view, and its own fields give the
   * views inside that include.
   */
  @NonNull
  public final ChatDialogItemBinding messagesProductDetailView;

  /**
   * Also the binding of an included layout, reached through its own fields.
   */
  @NonNull
  public final LoadingViewBinding progressBarView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order. titleText and subTitleText share a type, so
   * swapped arguments would still compile but would bind the wrong views.
   */
  protected ChatMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage, ChatDialogItemBinding messagesProductDetailView,
      LoadingViewBinding progressBarView, MessageInput messageInput, LinearLayout contentLayout,
      MessagesList messagesList, FrameLayout messagesContainerView,
      RelativeLayout messageInputLayout, AppCompatTextView titleText,
      AppCompatTextView subTitleText, Toolbar toolbar) {
    // _localFieldCount sizes the superclass's table of observed fields for the subclass's use.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.messagesProductDetailView = messagesProductDetailView;
    this.progressBarView = progressBarView;
    this.messageInput = messageInput;
    this.contentLayout = contentLayout;
    this.messagesList = messagesList;
    this.messagesContainerView = messagesContainerView;
    this.messageInputLayout = messageInputLayout;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.toolbar = toolbar;
  }
}
