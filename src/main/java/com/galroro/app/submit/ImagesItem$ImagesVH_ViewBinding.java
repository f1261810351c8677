package com.galroro.app.submit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import d.c_2;

public class ImagesItem$ImagesVH_ViewBinding implements Unbinder {
  private ImagesItem.ImagesVH target;

  /**
   * Looks up both views by id in source and assigns them to the holder's fields.
   */
  @UiThread
  public ImagesItem$ImagesVH_ViewBinding(ImagesItem.ImagesVH target, View source) {
    this.target = target;

    target.imageView = c_2.d(source, R.id.imageView, "field 'imageView'", DDImageView.class);
    target.imageViewSelected = c_2.d(source, R.id.imageViewSelected, "field 'imageViewSelected'", AppCompatImageView.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImagesItem.ImagesVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewSelected = null;
  }
}
