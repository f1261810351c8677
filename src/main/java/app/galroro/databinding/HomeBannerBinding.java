/*
 * Declares the typed view fields for a banner layout and leaves the binding logic to a concrete
 * subclass. That subclass passes the views it finds to the protected constructor, which stores
 * each one in a final field. The fields cover a banner, a chip group, an icon, an included toolbar
 * binding, three DDTextViews and an HtmlTextView.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.app.util.widget.banners.BannerView;
import com.google.android.material.chip.ChipGroup;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * This is the included toolbar layout's own binding, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DDTextView titleTextView;

  @NonNull
  public final DDTextView subtitleTextView;

  @NonNull
  public final DDTextView descriptionTextView;

  @NonNull
  public final HtmlTextView contentTextView;

  /**
   * _localFieldCount goes to the base class and sets how many observable fields the subclass can
   * watch. The views are stored as given, with no null checks.
   */
  protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, ChipGroup chipGroup, AppCompatImageView iconImageView,
      ToolbarBinding toolbar, DDTextView titleTextView, DDTextView subtitleTextView,
      DDTextView descriptionTextView, HtmlTextView contentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.chipGroup = chipGroup;
    this.iconImageView = iconImageView;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.contentTextView = contentTextView;
  }
}
