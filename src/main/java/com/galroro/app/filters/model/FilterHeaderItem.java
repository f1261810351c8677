package com.galroro.app.filters.model;

import ah.d_2;
import ah.g_2;
import ah.h_2;

import android.view.View;
import android.widget.TextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import xg.b_2;

/**
 * Section header for filter items. Equality and hashCode use only the title, so the title must be
 * non-null before the item is compared or hashed.
 */
public class FilterHeaderItem extends d_2<FilterHeaderItem.FilerHeaderViewHolder> implements g_2<String> {

  public String title;

  public FilterHeaderItem(String sectionHeaderTitle) {
    title = sectionHeaderTitle;
  }

  @Override public int C() {
    return R.layout.section;
  }

  @Override public String N(int position) {
    return title;
  }

  @Override
  public void s(b_2<h_2> adapter, FilerHeaderViewHolder holder,
      int position, List<Object> payloads) {
    holder.sectionText.setText(title);
  }

  @Override public FilerHeaderViewHolder u(View view, b_2 adapter) {
    return new FilerHeaderViewHolder(view, adapter);
  }

  /**
   * A null title never matches. The title is lower-cased and trimmed, but the constraint is used
   * as given, so it must already be lower case to match.
   */
  @Override public boolean w(String constraint) {
    return title != null && title.toLowerCase().trim().contains(constraint);
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof FilterHeaderItem) {
      FilterHeaderItem inItem = (FilterHeaderItem) obj;
      return title.equals(inItem.title);
    }
    return false;
  }

  @Override public int hashCode() {
    return title.hashCode();
  }

  final static class FilerHeaderViewHolder extends ch.d_2 {

    @BindView(R.id.section_text)
    protected TextView sectionText;

    FilerHeaderViewHolder(View view, b_2 adapter) {
      super(view, adapter, true);
      ButterKnife.bind(this, view);
    }
  }
}
