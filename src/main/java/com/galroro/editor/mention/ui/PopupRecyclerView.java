/*
 * A list whose measured height is limited to at most 300 pixels.
 */
package com.galroro.editor.mention.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose height is capped at 300px.
 */
public class PopupRecyclerView extends RecyclerView {
  public PopupRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is discarded; AT_MOST lets short content measure smaller, and the
    // width spec is passed on unchanged.
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
