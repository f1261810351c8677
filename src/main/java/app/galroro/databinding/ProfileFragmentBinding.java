/*
 * Collects the views of a screen that shows two players, each with an avatar, a progress timer and
 * a win label, together with a tie label, a tic tac label image, an included grid binding, a
 * MultiStateView, a toolbar and profile texts for followers, following, posts, points, rank and
 * badge. A subclass constructor supplies all twenty-one references once, and the public final
 * fields give callers typed access without lookups.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircleProgressbar;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.MultiStateView;

/**
 * Base binding for layout_tic_tac_game: both players (avatar, X/O mark, timer, name), the scores and the included grid.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgUser1;

  @NonNull
  public final DDImageView levelBadge;

  @NonNull
  public final CircularImageView imgUser2;

  @NonNull
  public final DDImageView verifiedBadge;

  @NonNull
  public final DDImageView labelTicTac;

  @NonNull
  public final DDTextView labelTie;

  @NonNull
  public final DDTextView labelWin1;

  @NonNull
  public final DDTextView labelWin2;

  /**
   * Not a view but the binding of an included layout; its own views are reached through it.
   */
  @NonNull
  public final TicTacGridBinding gridBinding;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final CircleProgressbar timerUser1;

  @NonNull
  public final CircleProgressbar timerUser2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DDTextView followersText;

  @NonNull
  public final DDTextView followingText;

  @NonNull
  public final DDTextView postsText;

  @NonNull
  public final DDTextView pointsText;

  @NonNull
  public final DDTextView rankText;

  @NonNull
  public final DDTextView badgeText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Fields are assigned by position, and many neighbours share a type: levelBadge, verifiedBadge
   * and labelTicTac are all DDImageView, nine parameters are DDTextView, and the avatars and
   * timers come in same-typed pairs. Passing two of these in swapped order still compiles but
   * binds the wrong views.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imgUser1,
      DDImageView levelBadge,
      CircularImageView imgUser2,
      DDImageView verifiedBadge,
      DDImageView labelTicTac,
      DDTextView labelTie,
      DDTextView labelWin1,
      DDTextView labelWin2,
      TicTacGridBinding gridBinding,
      MultiStateView multiStateView,
      CircleProgressbar timerUser1,
      CircleProgressbar timerUser2,
      Toolbar toolbar,
      DDTextView followersText,
      DDTextView followingText,
      DDTextView postsText,
      DDTextView pointsText,
      DDTextView rankText,
      DDTextView badgeText,
      ConstraintLayout contentLayout,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser1 = imgUser1;
    this.levelBadge = levelBadge;
    this.imgUser2 = imgUser2;
    this.verifiedBadge = verifiedBadge;
    this.labelTicTac = labelTicTac;
    this.labelTie = labelTie;
    this.labelWin1 = labelWin1;
    this.labelWin2 = labelWin2;
    this.gridBinding = gridBinding;
    this.multiStateView = multiStateView;
    this.timerUser1 = timerUser1;
    this.timerUser2 = timerUser2;
    this.toolbar = toolbar;
    this.followersText = followersText;
    this.followingText = followingText;
    this.postsText = postsText;
    this.pointsText = pointsText;
    this.rankText = rankText;
    this.badgeText = badgeText;
    this.contentLayout = contentLayout;
    this.viewDivider = viewDivider;
  }
}
