/*
 * Abstract holder for a thread detail screen. It holds an app bar with an included toolbar
 * binding, three ConstraintLayout containers, a MultiStateView, a RecyclerView, two plain views,
 * and text views for title, subtitle, count, description, footer, status, date, author, reply
 * count and like count. The constructor only stores the twenty references that subclasses supply;
 * it keeps no state of its own.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.MultiStateView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ThreadDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a nested binding, so the toolbar's views are reached through its fields rather than
   * directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DDTextView headerTitle;

  @NonNull
  public final DDTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final DDTextView descriptionText;

  @NonNull
  public final DDTextView footerText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView replyCountText;

  @NonNull
  public final AppCompatTextView likeCountText;

  /**
   * Arguments are positional, and several share a type: seven are AppCompatTextView, four
   * DDTextView, three ConstraintLayout and two View. A swapped pair therefore still compiles but
   * binds the wrong view.
   */
  protected ThreadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView titleText, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, MultiStateView stateView, ConstraintLayout bottomLayout,
      View divider, View separator, RecyclerView recyclerView, ToolbarBinding toolbar,
      DDTextView headerTitle, DDTextView subtitleText, AppCompatTextView countText,
      DDTextView descriptionText, DDTextView footerText, AppCompatTextView statusText,
      AppCompatTextView dateText, AppCompatTextView authorText, AppCompatTextView replyCountText,
      AppCompatTextView likeCountText) {
    // _localFieldCount goes to ViewDataBinding to size its observed-field slots before any field
    // here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.stateView = stateView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.headerTitle = headerTitle;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.replyCountText = replyCountText;
    this.likeCountText = likeCountText;
  }
}
