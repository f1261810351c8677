/*
 * Backs an autocomplete drop-down of groups that shows each group's name and image, and offers
 * only groups whose name matches the typed text and that are not already selected. The constructor
 * copies the passed list into allGroups. Each filter pass with a query searches that copy and
 * refills groups, the displayed list, from the matches. The selection provider is asked for the
 * current selection on every pass, so groups picked after construction drop out of later
 * suggestions.
 */
package com.galroro.app.submit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;
import app.galroro.util.ImageLoader;

import com.galroro.network.model.Groups;
import com.galroro.util.view.DDImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAutoCompleteAdapter extends ArrayAdapter<Groups> {
  private SelectedGroupsProvider callback;
  private List<Groups> groups;
  private List<Groups> filteredGroups;
  /**
   * Copied once in the constructor; later changes to groups do not reach it, so suggestions come
   * from the set given at construction.
   */
  private List<Groups> allGroups;

  GroupAutoCompleteAdapter(@NonNull Context context, List<Groups> superGroups, SelectedGroupsProvider callback) {
    super(context, R.layout.layout_autocomplete_groups);
    groups = superGroups;
    allGroups = new ArrayList<>(groups);
    filteredGroups = new ArrayList<>();
    this.callback = callback;
  }

  @Override
  public void addAll(@NonNull Collection<? extends Groups> stores) {
    // Replaces the displayed list instead of appending to it; publishResults relies on this when
    // it swaps in a new result set.
    groups.clear();
    groups.addAll(stores);
  }

  @Nullable
  @Override
  public Groups getItem(int position) {
    return groups != null ? groups.get(position) : null;
  }

  @Override
  public int getCount() {
    return groups != null ? groups.size() : 0;
  }

  @NonNull
  @Override
  public Filter getFilter() {
    // Returns a new filter on each call; the filtering state lives in the adapter's fields, not in
    // the filter.
    return new GroupFilter();
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    GroupViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_autocomplete_groups,
          parent, false);
      viewHolder = new GroupViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      // A reused row carries its holder as its tag, so the id lookups run only once per inflated
      // row.
      viewHolder = (GroupViewHolder) convertView.getTag();
    }

    Groups group = getItem(position);

    if (group != null) {
      viewHolder.nameText.setText(group.getName());
      ImageLoader.loadImageDirect(getContext(), viewHolder.imageView, group.getPhotoMedium());
    }
    return convertView;
  }

  private class GroupFilter extends Filter {
    @Override
    public CharSequence convertResultToString(Object resultValue) {
      return ((Groups) resultValue).getName();
    }

    @Override
    protected FilterResults performFiltering(CharSequence queryString) {
      if (queryString != null) {
        filteredGroups = new ArrayList<>();
        for (Groups group : allGroups) {
          // Already selected groups are skipped before the name test. Matching is a
          // case-insensitive substring test, so the query "ca" matches "Local Cafe". A group with
          // a null name never matches.
          if (!callback.getSelectedGroups().contains(group)) {
            if (group.getName() != null && group.getName().toLowerCase().contains(queryString.toString().toLowerCase())) {
              filteredGroups.add(group);
            }
          }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredGroups;
        filterResults.count = filteredGroups.size();
        return filterResults;
      } else {
        filteredGroups = new ArrayList<>();
        return new FilterResults();
      }
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Zero matches and a null query both reach the else branch and empty the displayed list, so
      // no suggestions show.
      if (results != null && results.count != 0) {
        @SuppressWarnings("unchecked")
        ArrayList<Groups> filterList = (ArrayList<Groups>) results.values;
        GroupAutoCompleteAdapter.this.clear();
        GroupAutoCompleteAdapter.this.addAll(filterList);
      } else {
        groups.clear();
      }
      GroupAutoCompleteAdapter.this.notifyDataSetChanged();
    }
  }

  private static class GroupViewHolder {
    protected DDImageView imageView;
    protected AppCompatTextView nameText;


    GroupViewHolder(View view) {
      imageView = view.findViewById(R.id.imageViewGroup);
      nameText = view.findViewById(R.id.textViewGroupName);
    }
  }

  public interface SelectedGroupsProvider {
    List<Groups> getSelectedGroups();
  }
}
