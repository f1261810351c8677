/*
 * Wraps the deal-picks activity layout in a view-binding object whose fields point at seven named
 * children of a RelativeLayout root. inflate builds the layout, attaches it by hand when asked,
 * and passes the inflated root to bind. bind looks up each child by id in a fixed order. It either
 * returns a fully populated binding or throws, naming the first id it could not find, so a binding
 * never holds a partial set of views.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class DealBabaPicksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final DDImageView notificationImage;

  @NonNull
  public final RecyclerView picksRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView profileStatus;

  private DealBabaPicksBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircularImageView profileImage, @NonNull DDImageView notificationImage,
      @NonNull RecyclerView picksRecycler, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView profileStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.profileImage = profileImage;
    this.notificationImage = notificationImage;
    this.picksRecycler = picksRecycler;
    this.toolbar = toolbar;
    this.profileName = profileName;
    this.profileStatus = profileStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealBabaPicksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealBabaPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent. Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_deal_baba_picks, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealBabaPicksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Each id is
    // assigned before its lookup, so after a break, id names the view that was missing.
    missingId: {
      id = R.id.deal_baba_pick_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_deal_picks_dp;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.img_dp_notification;
      DDImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.rev_deal_baba_picks;
      RecyclerView picksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picksRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_deal_baba_picks;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_deal_picks_profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_deal_picks_status;
      AppCompatTextView profileStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout.
      return new DealBabaPicksBinding((RelativeLayout) rootView, appBar, profileImage,
          notificationImage, picksRecycler, toolbar, profileName, profileStatus);
    }
    // For example, if the toolbar lookup fails, id still holds R.id.toolbar_deal_baba_picks, and
    // that resource's name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
