package com.galroro.app.submit;

import ah.h_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.util.view.DDImageView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * List entry that shows one image by URL, with a selection overlay on top of it.
 */
public class ImagesItem extends c_2<ImagesItem.ImagesVH> {

  public final String imageUrl;

  private boolean selected;

  public ImagesItem(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override public int C() {
    return R.layout.item_images;
  }

  @Override public boolean I() {
    return true;
  }

  @Override public void s(b_2<h_2> adapter, ImagesVH holder,
      int position, List<Object> payloads) {

    holder.imageView.loadImage(imageUrl);
    // Both branches set visibility, so the overlay always matches the current selected flag
    // whatever state the view was in before.
    if (isSelected()){
      holder.imageViewSelected.setVisibility(View.VISIBLE);
    }
    else{
      holder.imageViewSelected.setVisibility(View.GONE);
    }
  }

  @Override public ImagesVH u(View view, b_2<h_2> adapter) {
    return new ImagesVH(view, adapter);
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * Only the flag changes here. The overlay follows it the next time s() binds a holder.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  /**
   * Items are equal when their imageUrl strings match, and the selected flag is ignored. A null
   * imageUrl on this item throws NullPointerException.
   */
  @Override public boolean equals(Object o) {

    if (o instanceof ImagesItem) {
      ImagesItem item = (ImagesItem) o;
      return this.imageUrl.equals(item.imageUrl);
    }
    return false;
  }

  static class ImagesVH extends f_2 {

    @BindView(R.id.imageView) protected DDImageView imageView;
    @BindView(R.id.imageViewSelected) protected AppCompatImageView imageViewSelected;

    ImagesVH(View view, b_2 adapter) {
      super(view, adapter);
    }

    @Override public float v() {
      return 2.0f;
    }
  }
}
