/*
 * One selectable row in the filter list, tied to a FilterHeaderItem for sectioning. It shows the
 * store name either as plain text or as a check box with its checked state, matches search terms
 * against the name, and compares by storeId. A Parcel carries only the id, name and checked flag,
 * so a restored item has a null header and textOnly set to false. The holder sends check box
 * clicks to the adapter's item click listener.
 */
package com.galroro.app.filters.model;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class FilterItem extends AbstractFlexibleItem<FilterItem.FilterItemViewHolder>
    implements ISectionable<FilterItem.FilterItemViewHolder, FilterHeaderItem>, IFilterable<String>, Parcelable
{

  /**
   * getBubbleText reads this header's title, so it must be set before the adapter asks for bubble
   * text.
   */
  public FilterHeaderItem header;

  public String storeId;

  public String storeName;

  /**
   * The state the check box is bound to. bindViewHolder only reads it, and the holder's click
   * handler does not change it.
   */
  public boolean checked;

  /**
   * When true, the row shows plain text and hides the check box.
   */
  public boolean textOnly;

  public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
    @Override public FilterItem createFromParcel(Parcel source) {
      return new FilterItem(source);
    }

    @Override public FilterItem[] newArray(int size) {
      return new FilterItem[size];
    }
  };

  public FilterItem(FilterHeaderItem header, String id, String name, boolean isChecked,
      boolean textOnly)
  {
    this.storeId = id;
    this.storeName = name;
    this.checked = isChecked;
    this.header = header;
    this.textOnly = textOnly;
    this.setSelectable(true);
    this.setEnabled(textOnly);
    this.setHidden(false);
  }

  @Override public int getLayoutRes() {
    return R.layout.layout_store_checkbox;
  }

  @Override public String getBubbleText(int position) {
    return header.title;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
      FilterItemViewHolder holder, int position, List<Object> payloads)
  {
    if(textOnly){
      holder.textViewStoreName.setVisibility(View.VISIBLE);
      holder.textViewStoreName.setText(storeName);
      holder.storeNameCheckBox.setVisibility(View.GONE);
      // The hidden check box is unticked so that a recycled holder does not carry over the
      // previous row's checked state.
      holder.storeNameCheckBox.setChecked(false);
    }else{
      holder.textViewStoreName.setVisibility(View.GONE);
      holder.storeNameCheckBox.setVisibility(View.VISIBLE);
      holder.storeNameCheckBox.setChecked(checked);
      holder.storeNameCheckBox.setText(storeName);
    }
  }

  @Override public FilterItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    return new FilterItemViewHolder(view, adapter);
  }

  // Matches when the name contains any of the comma- or space-separated terms.
  @Override public boolean filter(String constraint) {
    // Splits the constraint on runs of commas and spaces: "nike, puma" gives ["nike", "puma"].
    // Only the name is lowercased, so the terms must already be lowercase. A leading separator or
    // an empty constraint produces an empty term, and that matches every name.
    String[] data = constraint.split("([, ]+)");
    for (String s : data) {
      if (storeName.toLowerCase().contains(s)) return true;
    }
    return false;
  }

  @Override public FilterHeaderItem getHeader() {
    return header;
  }

  @Override public void setHeader(FilterHeaderItem header) {
    this.header = header;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof FilterItem) {
      FilterItem inItem = (FilterItem) obj;
      // Two items are equal when their storeIds match, whatever their names or checked states;
      // storeId must be non-null here and in hashCode.
      return this.storeId.equals(inItem.storeId);
    }
    return false;
  }

  @Override public int hashCode() {
    return storeId.hashCode();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor: id, then name, then the
    // checked byte.
    dest.writeString(this.storeId);
    dest.writeString(this.storeName);
    dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
  }

  /**
   * header and textOnly are not in the parcel, and the selectable, enabled and hidden flags set by
   * the main constructor are not applied here.
   */
  protected FilterItem(Parcel in) {
    this.storeId = in.readString();
    this.storeName = in.readString();
    // Any non-zero byte counts as checked, which mirrors writeToParcel writing 1 or 0.
    this.checked = in.readByte() != 0;
  }

  public static final class FilterItemViewHolder extends FlexibleViewHolder {

    @BindView(R.id.storeNameCheckBox)
    protected CheckBox storeNameCheckBox;

    @BindView(R.id.textViewStoreName)
    protected AppCompatTextView textViewStoreName;

    public FilterItemViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      ButterKnife.bind(this, view);
      // Clearing any checked-change listener means the setChecked calls in bindViewHolder trigger
      // no callback.
      storeNameCheckBox.setOnCheckedChangeListener(null);
      // The first matching state wins, so checked boxes get the accent color and all others fall
      // through to the empty state set, which matches anything.
      int[][] states = new int[][] {
          new int[] { android.R.attr.state_checked },
          new int[] {}
      };
      int[] colors = new int[] {
          ContextCompat.getColor(view.getContext(), R.color.accent),
          ContextCompat.getColor(view.getContext(), R.color.secondary_text_new)
      };
      CompoundButtonCompat.setButtonTintList(storeNameCheckBox, new ColorStateList(states, colors));
    }

    // Forwards the click to the adapter's item click listener.
    @OnClick(R.id.storeNameCheckBox)
    protected void onChecked(View view) {
      // A holder with no adapter ignores the click; otherwise the current adapter position is
      // passed to the listener.
      if (mAdapter == null) return;
      final int position = getFlexibleAdapterPosition();
      mAdapter.mItemClickListener.onItemClick(view, position);
    }
  }
}
