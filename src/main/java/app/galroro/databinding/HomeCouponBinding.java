/*
 * Wraps the home coupon fragment layout, a CoordinatorLayout root with one required FrameLayout,
 * in a view-binding object. inflate creates the layout, optionally attaches it, and passes the
 * root to bind. bind looks the frame up by id and throws, naming it, if the frame is absent.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

public final class HomeCouponBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  private HomeCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself. When attaching is
    // requested, the next lines do it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The coordinator field is the root itself, so it and getRoot() are the same object. The
      // cast requires the layout root to be a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      return new HomeCouponBinding((CoordinatorLayout) rootView, container, coordinator);
    }
    // Reached only when the container lookup fails, so the message always names R.id.container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
