/*
 * Binds a layout whose RelativeLayout root holds one required image: it looks the image up by id
 * and throws with the id's resource name if it is absent.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

public final class ExpiryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewExpiry;

  @NonNull
  public final RelativeLayout container;

  private ExpiryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewExpiry, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.imageViewExpiry = imageViewExpiry;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewExpiry;
      AppCompatImageView imageViewExpiry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpiry == null) {
        break missingId;
      }

      // The container field is the root itself, so container and getRoot() return the same object.
      // The cast requires the root to be a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ExpiryImageBinding((RelativeLayout) rootView, imageViewExpiry, container);
    }
    // Reachable only after the single lookup fails, so id here is always R.id.imageViewExpiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
