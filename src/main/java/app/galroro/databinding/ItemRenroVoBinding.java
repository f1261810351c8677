/*
 * Finds the twenty-seven child views of a nine-cell category page under an already inflated root
 * and keeps them in final fields. bind looks up each id in a fixed order: the cells first, then
 * the circles, then the names. It builds the binding only after every lookup succeeds. The private
 * constructor just stores what bind found, and getRoot hands back the LinearLayout the lookups
 * started from. A missing view stops the lookups at once and is reported by its resource name.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galroro.R;

/**
 * View binding for item_deal_category: one page of nine category cells, each a frame with a selection circle and a name.
 */
public final class ItemRenroVoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine cell containers follow, numbered 1 to 9 in the same order that bind looks them up.
   */
  @NonNull
  public final RelativeLayout rlCategory1;

  @NonNull
  public final RelativeLayout rlCategory2;

  @NonNull
  public final RelativeLayout rlCategory3;

  @NonNull
  public final RelativeLayout rlCategory4;

  @NonNull
  public final RelativeLayout rlCategory5;

  @NonNull
  public final RelativeLayout rlCategory6;

  @NonNull
  public final RelativeLayout rlCategory7;

  @NonNull
  public final RelativeLayout rlCategory8;

  @NonNull
  public final RelativeLayout rlCategory9;

  /**
   * Each circle image pairs with the cell of the same number.
   */
  @NonNull
  public final AppCompatImageView circleCategory1;

  @NonNull
  public final AppCompatImageView circleCategory2;

  @NonNull
  public final AppCompatImageView circleCategory3;

  @NonNull
  public final AppCompatImageView circleCategory4;

  @NonNull
  public final AppCompatImageView circleCategory5;

  @NonNull
  public final AppCompatImageView circleCategory6;

  @NonNull
  public final AppCompatImageView circleCategory7;

  @NonNull
  public final AppCompatImageView circleCategory8;

  @NonNull
  public final AppCompatImageView circleCategory9;

  /**
   * Each text view likewise pairs with the cell and circle of the same number.
   */
  @NonNull
  public final AppCompatTextView tvCategory1;

  @NonNull
  public final AppCompatTextView tvCategory2;

  @NonNull
  public final AppCompatTextView tvCategory3;

  @NonNull
  public final AppCompatTextView tvCategory4;

  @NonNull
  public final AppCompatTextView tvCategory5;

  @NonNull
  public final AppCompatTextView tvCategory6;

  @NonNull
  public final AppCompatTextView tvCategory7;

  @NonNull
  public final AppCompatTextView tvCategory8;

  @NonNull
  public final AppCompatTextView tvCategory9;

  /**
   * Private, so bind is the only way in; the constructor relies on bind having already found every
   * argument and does no checks of its own.
   */
  private ItemRenroVoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCategory1,
      @NonNull RelativeLayout rlCategory2,
      @NonNull RelativeLayout rlCategory3,
      @NonNull RelativeLayout rlCategory4,
      @NonNull RelativeLayout rlCategory5,
      @NonNull RelativeLayout rlCategory6,
      @NonNull RelativeLayout rlCategory7,
      @NonNull RelativeLayout rlCategory8,
      @NonNull RelativeLayout rlCategory9,
      @NonNull AppCompatImageView circleCategory1,
      @NonNull AppCompatImageView circleCategory2,
      @NonNull AppCompatImageView circleCategory3,
      @NonNull AppCompatImageView circleCategory4,
      @NonNull AppCompatImageView circleCategory5,
      @NonNull AppCompatImageView circleCategory6,
      @NonNull AppCompatImageView circleCategory7,
      @NonNull AppCompatImageView circleCategory8,
      @NonNull AppCompatImageView circleCategory9,
      @NonNull AppCompatTextView tvCategory1,
      @NonNull AppCompatTextView tvCategory2,
      @NonNull AppCompatTextView tvCategory3,
      @NonNull AppCompatTextView tvCategory4,
      @NonNull AppCompatTextView tvCategory5,
      @NonNull AppCompatTextView tvCategory6,
      @NonNull AppCompatTextView tvCategory7,
      @NonNull AppCompatTextView tvCategory8,
      @NonNull AppCompatTextView tvCategory9) {
    this.rootView = rootView;
    this.rlCategory1 = rlCategory1;
    this.rlCategory2 = rlCategory2;
    this.rlCategory3 = rlCategory3;
    this.rlCategory4 = rlCategory4;
    this.rlCategory5 = rlCategory5;
    this.rlCategory6 = rlCategory6;
    this.rlCategory7 = rlCategory7;
    this.rlCategory8 = rlCategory8;
    this.rlCategory9 = rlCategory9;
    this.circleCategory1 = circleCategory1;
    this.circleCategory2 = circleCategory2;
    this.circleCategory3 = circleCategory3;
    this.circleCategory4 = circleCategory4;
    this.circleCategory5 = circleCategory5;
    this.circleCategory6 = circleCategory6;
    this.circleCategory7 = circleCategory7;
    this.circleCategory8 = circleCategory8;
    this.circleCategory9 = circleCategory9;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvCategory4 = tvCategory4;
    this.tvCategory5 = tvCategory5;
    this.tvCategory6 = tvCategory6;
    this.tvCategory7 = tvCategory7;
    this.tvCategory8 = tvCategory8;
    this.tvCategory9 = tvCategory9;
  }

  /**
   * Returns the same view that bind was given, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the page's LinearLayout and searches for each id under it. Either all
   * twenty-seven views are found and wrapped, or a NullPointerException names the first one
   * missing.
   */
  @NonNull
  public static ItemRenroVoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found; it is declared outside the block for that reason.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, and lands on the error lines after the block.
    missingId: {
      id = R.id.rlCategory1;
      // findChildViewById returns null when no view under rootView carries this id.
      RelativeLayout rlCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory1 == null) {
        // For example, if this first cell is absent, id is still R.id.rlCategory1, so the message
        // names rlCategory1 and none of the other twenty-six lookups run.
        break missingId;
      }

      id = R.id.rlCategory2;
      RelativeLayout rlCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory2 == null) {
        break missingId;
      }

      id = R.id.rlCategory3;
      RelativeLayout rlCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory3 == null) {
        break missingId;
      }

      id = R.id.rlCategory4;
      RelativeLayout rlCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory4 == null) {
        break missingId;
      }

      id = R.id.rlCategory5;
      RelativeLayout rlCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory5 == null) {
        break missingId;
      }

      id = R.id.rlCategory6;
      RelativeLayout rlCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory6 == null) {
        break missingId;
      }

      id = R.id.rlCategory7;
      RelativeLayout rlCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory7 == null) {
        break missingId;
      }

      id = R.id.rlCategory8;
      RelativeLayout rlCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory8 == null) {
        break missingId;
      }

      id = R.id.rlCategory9;
      RelativeLayout rlCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory9 == null) {
        break missingId;
      }

      // The circle lookups start only after all nine cells have been found.
      id = R.id.circleCategory1;
      AppCompatImageView circleCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory1 == null) {
        break missingId;
      }

      id = R.id.circleCategory2;
      AppCompatImageView circleCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory2 == null) {
        break missingId;
      }

      id = R.id.circleCategory3;
      AppCompatImageView circleCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory3 == null) {
        break missingId;
      }

      id = R.id.circleCategory4;
      AppCompatImageView circleCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory4 == null) {
        break missingId;
      }

      id = R.id.circleCategory5;
      AppCompatImageView circleCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory5 == null) {
        break missingId;
      }

      id = R.id.circleCategory6;
      AppCompatImageView circleCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory6 == null) {
        break missingId;
      }

      id = R.id.circleCategory7;
      AppCompatImageView circleCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory7 == null) {
        break missingId;
      }

      id = R.id.circleCategory8;
      AppCompatImageView circleCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory8 == null) {
        break missingId;
      }

      id = R.id.circleCategory9;
      AppCompatImageView circleCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (circleCategory9 == null) {
        break missingId;
      }

      // The name lookups come last, so a missing name is reported only when all cells and circles
      // exist.
      id = R.id.tvCategory1;
      AppCompatTextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCategory2;
      AppCompatTextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tvCategory3;
      AppCompatTextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = R.id.tvCategory4;
      AppCompatTextView tvCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory4 == null) {
        break missingId;
      }

      id = R.id.tvCategory5;
      AppCompatTextView tvCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory5 == null) {
        break missingId;
      }

      id = R.id.tvCategory6;
      AppCompatTextView tvCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory6 == null) {
        break missingId;
      }

      id = R.id.tvCategory7;
      AppCompatTextView tvCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory7 == null) {
        break missingId;
      }

      id = R.id.tvCategory8;
      AppCompatTextView tvCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory8 == null) {
        break missingId;
      }

      id = R.id.tvCategory9;
      AppCompatTextView tvCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory9 == null) {
        // A break from this last lookup still skips the constructor, so a partly filled binding is
        // never returned.
        break missingId;
      }

      // All twenty-seven locals are non-null at this point; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemRenroVoBinding((LinearLayout) rootView, rlCategory1, rlCategory2, rlCategory3, rlCategory4, rlCategory5, rlCategory6, rlCategory7, rlCategory8, rlCategory9, circleCategory1, circleCategory2, circleCategory3, circleCategory4, circleCategory5, circleCategory6, circleCategory7, circleCategory8, circleCategory9, tvCategory1, tvCategory2, tvCategory3, tvCategory4, tvCategory5, tvCategory6, tvCategory7, tvCategory8, tvCategory9);
    }
    // Reached only through a break, so id holds the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message. This local shares the block label's name,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvCategory3 were absent, the message would end with the name of R.id.tvCategory3, reached
    // after all cells, all circles and the first two names had been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
