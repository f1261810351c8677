/*
 * Gives typed access to the photo picker fragment's views: a root linear layout, an avatar image,
 * a photo RecyclerView and three text views. inflate creates the layout detached from any parent,
 * and subclasses fill the fields through the constructor.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

@SuppressWarnings("unchecked")
public abstract class PhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * The three AppCompatTextView parameters share a type, so only argument order ties each one to
   * titleText, subtitleText or countText.
   */
  protected PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatImageView avatarImage, RecyclerView photoList,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatarImage = avatarImage;
    this.photoList = photoList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates photo_picker_fragment with no parent and no attach; the cast fails if that layout's
    // binding is not a PhotoPickerBinding.
    return (PhotoPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_picker_fragment, null, false, bindingComponent);
  }
}
