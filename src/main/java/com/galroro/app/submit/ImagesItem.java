/*
 * Describes one selectable image row for a FlexibleAdapter list. The adapter asks it for its
 * layout, creates an ImagesVH through createViewHolder, then calls bindViewHolder to load the URL
 * and show or hide the check mark. Selection is kept on the item itself through setSelected, not
 * read from the adapter, so callers must set the flag and rebind for the mark to change.
 */
package com.galroro.app.submit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ImagesItem extends AbstractFlexibleItem<ImagesItem.ImagesVH> {

  public final String imageUrl;

  /**
   * Read in bindViewHolder; it plays no part in equals or hashCode.
   */
  private boolean selected;

  public ImagesItem(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override public int getLayoutRes() {
    return R.layout.item_images;
  }

  @Override public boolean isSelectable() {
    return true;
  }

  @Override public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ImagesVH holder,
      int position, List<Object> payloads) {

    holder.imageView.loadImage(imageUrl);
    if (isSelected()){
      holder.imageViewSelected.setVisibility(View.VISIBLE);
    }
    else{
      holder.imageViewSelected.setVisibility(View.GONE);
    }
  }

  @Override public ImagesVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
    return new ImagesVH(view, adapter);
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  /**
   * Items compare by image URL only, so two items for the same URL are equal whatever their
   * selected state.
   */
  @Override public boolean equals(Object o) {

    if (o instanceof ImagesItem) {
      ImagesItem item = (ImagesItem) o;
      return this.imageUrl.equals(item.imageUrl);
    }
    return false;
  }

  @Override public int hashCode() {
    // A null URL hashes to 0.
    return imageUrl != null ? imageUrl.hashCode() : 0;
  }

  static class ImagesVH extends FlexibleViewHolder {

    @BindView(R.id.imageView) protected DDImageView imageView;
    @BindView(R.id.imageViewSelected) protected AppCompatImageView imageViewSelected;

    ImagesVH(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      ButterKnife.bind(this, view);
    }

    @Override public float getActivationElevation() {
      return 2.0f;
    }
  }
}
