/*
 * A section header in the filter list. It holds a title, shows it in the section layout and also
 * uses it for fast-scroll bubble text, filtering and equality. The nested holder binds
 * section_text through ButterKnife.
 */
package com.galroro.app.filters.model;

import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;
import android.widget.TextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class FilterHeaderItem extends AbstractHeaderItem<FilterHeaderItem.FilerHeaderViewHolder> implements IFilterable<String> {

  public String title;

  public FilterHeaderItem(String sectionHeaderTitle) {
    title = sectionHeaderTitle;
  }

  @Override public int getLayoutRes() {
    return R.layout.section;
  }

  @Override public String getBubbleText(int position) {
    return title;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FilerHeaderViewHolder holder,
      int position, List<Object> payloads) {
    holder.sectionText.setText(title);
  }

  @Override public FilerHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    return new FilerHeaderViewHolder(view, adapter);
  }

  @Override public boolean filter(String constraint) {
    // Only the title is lowercased and trimmed; the constraint is used as given, so it must
    // already be lowercase. For example, the title "Food" matches "foo" but not "Foo", and a null
    // title never matches.
    return title != null && title.toLowerCase().trim().contains(constraint);
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof FilterHeaderItem) {
      FilterHeaderItem inItem = (FilterHeaderItem) obj;
      // Equality and hashCode both depend on title, so title must be non-null whenever items are
      // compared or hashed.
      return title.equals(inItem.title);
    }
    return false;
  }

  @Override public int hashCode() {
    return title.hashCode();
  }

  final static class FilerHeaderViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

    @BindView(R.id.section_text)
    protected TextView sectionText;

    FilerHeaderViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter, true);
      ButterKnife.bind(this, view);
    }
  }
}
