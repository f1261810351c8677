/*
 * Holds typed references to the views of the user profile detail layout and builds them from
 * either a LayoutInflater or an already inflated root. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. Otherwise it passes every view to the private constructor.
 * The root must be a ConstraintLayout and is exposed both through getRoot and as rootLayout. Every
 * field is final and set once, so a binding keeps pointing at the views it was bound to.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so callers can treat it through getRoot generically; instances come only
 * from bind, since the constructor is private and both inflate overloads delegate to bind.
 */
public final class ActivityUserProfileDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores this same object in rootLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityBadges;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * First of six badge image slots, badge1 to badge6; each is required, so a layout without any
   * one of them fails bind.
   */
  @NonNull
  public final DDImageView badge1;

  @NonNull
  public final DDImageView badge2;

  @NonNull
  public final DDImageView badge3;

  @NonNull
  public final DDImageView badge4;

  @NonNull
  public final DDImageView badge5;

  @NonNull
  public final DDImageView badge6;

  @NonNull
  public final AppCompatButton becomeFanButton;

  /**
   * Declared as a TableRow, so the view with this id must be a TableRow or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TableRow bottomLayout;

  @NonNull
  public final AppCompatTextView dimes;

  /**
   * First of three dividers typed as plain View, so any view class with the matching id satisfies
   * them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatButton giveKarmaButton;

  @NonNull
  public final AppCompatTextView goldDimes;

  /**
   * First of three more image slots; bind finds them from the root directly and does not check
   * that they sit inside layoutIplBadges.
   */
  @NonNull
  public final DDImageView iplBadge1;

  @NonNull
  public final DDImageView iplBadge2;

  @NonNull
  public final DDImageView iplBadge3;

  @NonNull
  public final AppCompatTextView karma;

  /**
   * Badge group containers; like every other view here each is required, so a layout variant that
   * drops a group fails bind.
   */
  @NonNull
  public final ConstraintLayout layoutActivityBadge;

  @NonNull
  public final ConstraintLayout layoutBadges;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutIplBadges;

  @NonNull
  public final ConstraintLayout layoutVIPBadges;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatTextView rankTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textViewReputation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtIplBadges;

  @NonNull
  public final CircularImageView userImageView;

  /**
   * Typed as plain View; bind checks only that it exists.
   */
  @NonNull
  public final View viewActivityBadge;

  @NonNull
  public final TextViewCompatTint viewActivityBadgeTextView;

  @NonNull
  public final TextViewCompatTint viewIplBadgeTextView;

  /**
   * Typed as plain View; only its presence is checked.
   */
  @NonNull
  public final View viewVipBadge;

  @NonNull
  public final TextViewCompatTint viewVipBadgeTextView;

  @NonNull
  public final AppCompatTextView vipBadges;

  /**
   * Stores every reference without checks; it relies on bind having rejected nulls first, since
   * the NonNull annotations enforce nothing at runtime.
   */
  private ActivityUserProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityBadges, @NonNull AppBarLayout appbar,
      @NonNull DDImageView badge1, @NonNull DDImageView badge2, @NonNull DDImageView badge3,
      @NonNull DDImageView badge4, @NonNull DDImageView badge5, @NonNull DDImageView badge6,
      @NonNull AppCompatButton becomeFanButton, @NonNull TableRow bottomLayout,
      @NonNull AppCompatTextView dimes, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull AppCompatButton giveKarmaButton,
      @NonNull AppCompatTextView goldDimes, @NonNull DDImageView iplBadge1,
      @NonNull DDImageView iplBadge2, @NonNull DDImageView iplBadge3, @NonNull AppCompatTextView karma,
      @NonNull ConstraintLayout layoutActivityBadge, @NonNull ConstraintLayout layoutBadges,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutIplBadges,
      @NonNull ConstraintLayout layoutVIPBadges, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView rank, @NonNull AppCompatTextView rankTextView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView textViewReputation, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtIplBadges, @NonNull CircularImageView userImageView,
      @NonNull View viewActivityBadge, @NonNull TextViewCompatTint viewActivityBadgeTextView,
      @NonNull TextViewCompatTint viewIplBadgeTextView, @NonNull View viewVipBadge,
      @NonNull TextViewCompatTint viewVipBadgeTextView, @NonNull AppCompatTextView vipBadges) {
    this.rootView = rootView;
    this.activityBadges = activityBadges;
    this.appbar = appbar;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badge4 = badge4;
    this.badge5 = badge5;
    this.badge6 = badge6;
    this.becomeFanButton = becomeFanButton;
    this.bottomLayout = bottomLayout;
    this.dimes = dimes;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.giveKarmaButton = giveKarmaButton;
    this.goldDimes = goldDimes;
    this.iplBadge1 = iplBadge1;
    this.iplBadge2 = iplBadge2;
    this.iplBadge3 = iplBadge3;
    this.karma = karma;
    this.layoutActivityBadge = layoutActivityBadge;
    this.layoutBadges = layoutBadges;
    this.layoutHeader = layoutHeader;
    this.layoutIplBadges = layoutIplBadges;
    this.layoutVIPBadges = layoutVIPBadges;
    this.nameTextView = nameTextView;
    this.rank = rank;
    this.rankTextView = rankTextView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.textViewReputation = textViewReputation;
    this.toolbar = toolbar;
    this.txtIplBadges = txtIplBadges;
    this.userImageView = userImageView;
    this.viewActivityBadge = viewActivityBadge;
    this.viewActivityBadgeTextView = viewActivityBadgeTextView;
    this.viewIplBadgeTextView = viewIplBadgeTextView;
    this.viewVipBadge = viewVipBadge;
    this.viewVipBadgeTextView = viewVipBadgeTextView;
    this.vipBadges = vipBadges;
  }

  /**
   * Returns the root given to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params come from it, then attaches by hand only
   * when asked.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_user_profile_detail, parent, false);
    // attachToParent true needs a non-null parent; addView appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks one id after another. For example, if badge4 is absent, badge1 to badge3 are found, id
   * holds R.id.badge4 at the break, and the exception names that id. Views found before the
   * missing one are dropped.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this labelled block early, skipping the constructor call and falling
    // through to the exception with id still set to the failed lookup.
    missingId: {
      id = R.id.activityBadges;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      AppCompatTextView activityBadges = ViewBindings.findChildViewById(rootView, id);
      if (activityBadges == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.badge1;
      DDImageView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge2;
      DDImageView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge3;
      DDImageView badge3 = ViewBindings.findChildViewById(rootView, id);
      if (badge3 == null) {
        break missingId;
      }

      id = R.id.badge4;
      DDImageView badge4 = ViewBindings.findChildViewById(rootView, id);
      if (badge4 == null) {
        break missingId;
      }

      id = R.id.badge5;
      DDImageView badge5 = ViewBindings.findChildViewById(rootView, id);
      if (badge5 == null) {
        break missingId;
      }

      id = R.id.badge6;
      DDImageView badge6 = ViewBindings.findChildViewById(rootView, id);
      if (badge6 == null) {
        break missingId;
      }

      id = R.id.becomeFanButton;
      AppCompatButton becomeFanButton = ViewBindings.findChildViewById(rootView, id);
      if (becomeFanButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      TableRow bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dimes;
      AppCompatTextView dimes = ViewBindings.findChildViewById(rootView, id);
      if (dimes == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.giveKarmaButton;
      AppCompatButton giveKarmaButton = ViewBindings.findChildViewById(rootView, id);
      if (giveKarmaButton == null) {
        break missingId;
      }

      id = R.id.goldDimes;
      AppCompatTextView goldDimes = ViewBindings.findChildViewById(rootView, id);
      if (goldDimes == null) {
        break missingId;
      }

      id = R.id.iplBadge1;
      DDImageView iplBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (iplBadge1 == null) {
        break missingId;
      }

      id = R.id.iplBadge2;
      DDImageView iplBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (iplBadge2 == null) {
        break missingId;
      }

      id = R.id.iplBadge3;
      DDImageView iplBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (iplBadge3 == null) {
        break missingId;
      }

      id = R.id.karma;
      AppCompatTextView karma = ViewBindings.findChildViewById(rootView, id);
      if (karma == null) {
        break missingId;
      }

      id = R.id.layoutActivityBadge;
      ConstraintLayout layoutActivityBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityBadge == null) {
        break missingId;
      }

      id = R.id.layoutBadges;
      ConstraintLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutIplBadges;
      ConstraintLayout layoutIplBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutIplBadges == null) {
        break missingId;
      }

      id = R.id.layoutVIPBadges;
      ConstraintLayout layoutVIPBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutVIPBadges == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      AppCompatTextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      // The layout id is recycler_view while the field is recyclerView; the lookup depends only on
      // the id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the layout itself, and a root of another type
      // throws ClassCastException before any later lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textViewReputation;
      AppCompatTextView textViewReputation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReputation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtIplBadges;
      AppCompatTextView txtIplBadges = ViewBindings.findChildViewById(rootView, id);
      if (txtIplBadges == null) {
        break missingId;
      }

      id = R.id.userImageView;
      CircularImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.viewActivityBadge;
      View viewActivityBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBadge == null) {
        break missingId;
      }

      id = R.id.viewActivityBadgeTextView;
      TextViewCompatTint viewActivityBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBadgeTextView == null) {
        break missingId;
      }

      id = R.id.viewIplBadgeTextView;
      TextViewCompatTint viewIplBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewIplBadgeTextView == null) {
        break missingId;
      }

      id = R.id.viewVipBadge;
      View viewVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBadge == null) {
        break missingId;
      }

      id = R.id.viewVipBadgeTextView;
      TextViewCompatTint viewVipBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBadgeTextView == null) {
        break missingId;
      }

      id = R.id.vipBadges;
      AppCompatTextView vipBadges = ViewBindings.findChildViewById(rootView, id);
      if (vipBadges == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter.
      return new ActivityUserProfileDetailBinding((ConstraintLayout) rootView, activityBadges,
          appbar, badge1, badge2, badge3, badge4, badge5, badge6, becomeFanButton, bottomLayout,
          dimes, divider1, divider2, divider3, giveKarmaButton, goldDimes, iplBadge1, iplBadge2,
          iplBadge3, karma, layoutActivityBadge, layoutBadges, layoutHeader, layoutIplBadges,
          layoutVIPBadges, nameTextView, rank, rankTextView, recyclerView, rootLayout,
          textViewReputation, toolbar, txtIplBadges, userImageView, viewActivityBadge,
          viewActivityBadgeTextView, viewIplBadgeTextView, viewVipBadge, viewVipBadgeTextView,
          vipBadges);
    }
    // getResourceName returns the full package:type/entry name for the id, and throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this exception as well, since both go through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
