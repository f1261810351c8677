/*
 * Looks up five required child views of the community header by id and, only when all are found,
 * wraps them with the root in an immutable holder. bind is the only way to build one, since the
 * constructor is private. It is also how CommunityActivityBindingImpl turns its included header
 * view into fields.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galroro.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

/**
 * View binding for community_header: a community's cover, logo, subscriber count, Join button and description.
 */
public final class CommunityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DDImageView coverImage;

  @NonNull
  public final HtmlTextView descriptionView;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final DDImageView logoImage;

  @NonNull
  public final DDTextView subscribersView;

  private CommunityHeaderBinding(@NonNull LinearLayout rootView, @NonNull DDImageView coverImage,
      @NonNull HtmlTextView descriptionView, @NonNull AppCompatButton joinButton,
      @NonNull DDImageView logoImage, @NonNull DDTextView subscribersView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.descriptionView = descriptionView;
    this.joinButton = joinButton;
    this.logoImage = logoImage;
    this.subscribersView = subscribersView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's resource
    // id. Checks therefore run in field order, and the first absent view is the one reported.
    missingId: {
      id = R.id.coverImage;
      DDImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      HtmlTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.joinButton;
      AppCompatButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      DDImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.subscribersView;
      DDTextView subscribersView = ViewBindings.findChildViewById(rootView, id);
      if (subscribersView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException even
      // after every child was found.
      return new CommunityHeaderBinding((LinearLayout) rootView, coverImage, descriptionView, joinButton, logoImage, subscribersView);
    }
    // Resolves the numeric id to its resource name, in the form package:id/joinButton, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
