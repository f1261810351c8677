/*
 * Binds the user profile header layout without data binding. bind takes an already inflated root,
 * looks up each required child by id and returns an immutable holder of those views, or throws if
 * any view is absent. The lookups run in a fixed order inside a labelled block. The first missing
 * view ends the search and is the only one named in the exception, so other missing views go
 * unreported until it is restored. The root ConstraintLayout is stored twice: as rootView for
 * getRoot, and as contentLayout, which is not looked up but is the root itself.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

/**
 * Final, and built only through bind because the constructor is private; instances never change
 * after creation.
 */
public final class UserProfileHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and filled once by bind, so none is null after construction.
   */
  @NonNull
  public final AppCompatTextView activityBadges;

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
  public final CardLinearLayout cardLinearLayout;

  @NonNull
  public final AppCompatTextView dimes;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatTextView goldDimes;

  @NonNull
  public final DDImageView iplBadge1;

  @NonNull
  public final DDImageView iplBadge2;

  @NonNull
  public final DDImageView iplBadge3;

  @NonNull
  public final TextViewCompatTint karma;

  @NonNull
  public final ConstraintLayout layoutIplBadges;

  @NonNull
  public final AppCompatImageView logoutButton;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatTextView rankTextView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView textViewReputation;

  @NonNull
  public final AppCompatTextView txtIplBadges;

  @NonNull
  public final CircularImageView userImageView;

  @NonNull
  public final TextViewCompatTint viewActivityBadgeTextView;

  @NonNull
  public final TextViewCompatTint viewIplBadgeTextView;

  @NonNull
  public final TextViewCompatTint viewVipBadgeTextView;

  @NonNull
  public final AppCompatTextView vipBadges;

  /**
   * Private so that only bind, which has checked every view, can create an instance. After
   * rootView, the argument order matches the lookup order in bind.
   */
  private UserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityBadges, @NonNull DDImageView badge1,
      @NonNull DDImageView badge2, @NonNull DDImageView badge3, @NonNull DDImageView badge4,
      @NonNull DDImageView badge5, @NonNull DDImageView badge6,
      @NonNull CardLinearLayout cardLinearLayout, @NonNull AppCompatTextView dimes,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull AppCompatImageView editButton, @NonNull AppCompatTextView goldDimes,
      @NonNull DDImageView iplBadge1, @NonNull DDImageView iplBadge2,
      @NonNull DDImageView iplBadge3, @NonNull TextViewCompatTint karma,
      @NonNull ConstraintLayout layoutIplBadges, @NonNull AppCompatImageView logoutButton,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView rank,
      @NonNull AppCompatTextView rankTextView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView textViewReputation, @NonNull AppCompatTextView txtIplBadges,
      @NonNull CircularImageView userImageView,
      @NonNull TextViewCompatTint viewActivityBadgeTextView,
      @NonNull TextViewCompatTint viewIplBadgeTextView,
      @NonNull TextViewCompatTint viewVipBadgeTextView, @NonNull AppCompatTextView vipBadges) {
    this.rootView = rootView;
    this.activityBadges = activityBadges;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badge4 = badge4;
    this.badge5 = badge5;
    this.badge6 = badge6;
    this.cardLinearLayout = cardLinearLayout;
    this.dimes = dimes;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editButton = editButton;
    this.goldDimes = goldDimes;
    this.iplBadge1 = iplBadge1;
    this.iplBadge2 = iplBadge2;
    this.iplBadge3 = iplBadge3;
    this.karma = karma;
    this.layoutIplBadges = layoutIplBadges;
    this.logoutButton = logoutButton;
    this.nameTextView = nameTextView;
    this.rank = rank;
    this.rankTextView = rankTextView;
    this.contentLayout = contentLayout;
    this.textViewReputation = textViewReputation;
    this.txtIplBadges = txtIplBadges;
    this.userImageView = userImageView;
    this.viewActivityBadgeTextView = viewActivityBadgeTextView;
    this.viewIplBadgeTextView = viewIplBadgeTextView;
    this.viewVipBadgeTextView = viewVipBadgeTextView;
    this.vipBadges = vipBadges;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated from the profile header layout and must be a
   * ConstraintLayout. If a required child is missing, a NullPointerException names its id; if the
   * root or a child has the wrong class, a cast throws ClassCastException.
   */
  @NonNull
  public static UserProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id before it searches, so a break leaves the id of the failed view in
    // place. For example, a header without karma exits with id set to R.id.karma after the
    // seventeen earlier views were found.
    missingId: {
      id = R.id.activityBadges;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type here, so a view of the wrong class fails with
      // ClassCastException at this point rather than coming back as null.
      AppCompatTextView activityBadges = ViewBindings.findChildViewById(rootView, id);
      // The labelled break skips every later lookup, so at most one missing view is reported per
      // call.
      if (activityBadges == null) {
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

      id = R.id.cardLinearLayout;
      CardLinearLayout cardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLinearLayout == null) {
        break missingId;
      }

      id = R.id.dimes;
      AppCompatTextView dimes = ViewBindings.findChildViewById(rootView, id);
      if (dimes == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The dividers are typed as plain View, so a view of any class with this id passes the
      // lookup.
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

      id = R.id.editButton;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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
      TextViewCompatTint karma = ViewBindings.findChildViewById(rootView, id);
      if (karma == null) {
        break missingId;
      }

      id = R.id.layoutIplBadges;
      ConstraintLayout layoutIplBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutIplBadges == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      AppCompatImageView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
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

      // The root itself is reused here, so this cast fails only if the root is not a
      // ConstraintLayout; the return below assumes the same.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.textViewReputation;
      AppCompatTextView textViewReputation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReputation == null) {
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

      id = R.id.viewVipBadgeTextView;
      TextViewCompatTint viewVipBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBadgeTextView == null) {
        break missingId;
      }

      id = R.id.vipBadges;
      // This is the last lookup; if it succeeds, control falls through to the return.
      AppCompatTextView vipBadges = ViewBindings.findChildViewById(rootView, id);
      if (vipBadges == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field gets a real view.
      return new UserProfileHeaderBinding((ConstraintLayout) rootView, activityBadges, badge1,
          badge2, badge3, badge4, badge5, badge6, cardLinearLayout, dimes, divider1, divider2,
          divider3, editButton, goldDimes, iplBadge1, iplBadge2, iplBadge3, karma, layoutIplBadges,
          logoutButton, nameTextView, rank, rankTextView, contentLayout, textViewReputation,
          txtIplBadges, userImageView, viewActivityBadgeTextView, viewIplBadgeTextView,
          viewVipBadgeTextView, vipBadges);
    }
    // id is assigned before the first possible break, so here it always names the first missing
    // view. getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout edit that drops or renames a required id crashes at bind time,
    // with the id in the message, instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
