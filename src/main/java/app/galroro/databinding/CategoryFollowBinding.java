/*
 * Wraps an already-inflated view tree in typed references. bind looks up five child views by id in
 * a fixed order and builds the binding only when all of them are found. Otherwise it throws with
 * the resource name of the first id it could not find. getRoot returns the root view that was
 * passed to bind, cast to ConstraintLayout.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galroro.R;

/**
 * View binding for activity_deal_category_selection: the category pages, the selection count and the follow / later actions.
 */
public final class CategoryFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final AppCompatTextView laterText;

  @NonNull
  public final AppCompatTextView selectedText;

  private CategoryFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList,
      @NonNull AppCompatTextView countText,
      @NonNull AppCompatButton followButton,
      @NonNull AppCompatTextView laterText,
      @NonNull AppCompatTextView selectedText) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.countText = countText;
    this.followButton = followButton;
    this.laterText = laterText;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFollowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The field names differ from the layout ids: followButton comes from btnFollowGroups and
      // laterText from tvMayBeLater.
      id = R.id.btnFollowGroups;
      AppCompatButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.tvMayBeLater;
      AppCompatTextView laterText = ViewBindings.findChildViewById(rootView, id);
      if (laterText == null) {
        break missingId;
      }

      id = R.id.selectedText;
      AppCompatTextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new CategoryFollowBinding((ConstraintLayout) rootView, categoryList, countText, followButton, laterText, selectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if countText is absent, the break happens at the second lookup, and the message
    // ends with countText's resource name even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
