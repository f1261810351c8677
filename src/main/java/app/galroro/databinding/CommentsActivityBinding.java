/*
 * Declares the comments screen binding as an abstract base holding final references to ten views,
 * one of which is a nested ReplyPreviewBinding for an included header. A subclass locates the
 * views and passes them to the protected constructor. The constructor forwards the component, root
 * and observed-field count to ViewDataBinding, then stores each reference once.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.chat.messages.MessageInput;
import com.galroro.editor.mention.ui.PopupRecyclerView;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CommentsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommentsTabsRecyclerView commentsTabs;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final View divider;

  @NonNull
  public final PopupRecyclerView mentionPopup;

  /**
   * A binding for an included layout rather than a single view, so the header's children are
   * reached through its own fields.
   */
  @NonNull
  public final ReplyPreviewBinding includedHeader;

  @NonNull
  public final RecyclerView messagesRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected CommentsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommentsTabsRecyclerView commentsTabs, CoordinatorLayout coordinator,
      MessageInput messageInput, View divider, PopupRecyclerView mentionPopup,
      ReplyPreviewBinding includedHeader, RecyclerView messagesRecycler,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    // The superclass call must come first. The field count tells ViewDataBinding how many
    // observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.commentsTabs = commentsTabs;
    this.coordinator = coordinator;
    this.messageInput = messageInput;
    this.divider = divider;
    this.mentionPopup = mentionPopup;
    this.includedHeader = includedHeader;
    this.messagesRecycler = messagesRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
