/*
 * Adds category and store filters on top of the list fragment. The inflated header gets a
 * FilterViewHolder whose clicks open one of two filter dialogs. Each dialog starts with the
 * current selection and a request code: 711 for categories and 710 for stores. When a dialog
 * applies its choice, the matching selection is replaced, the labels are refreshed, the list is
 * reset and reloaded, and an attached FilterResetListener host is told. Dialog references are
 * dropped after apply or clear, so the next click builds a new dialog.
 */
package filters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.galroro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterItem;

import app.filter.dialogs.GroupsFilterDialog;
import app.filter.dialogs.StoresFilterDialog;

import app.ui.helpers.ViewClickCallback;

import app.ui.FilterViewHolder;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class FilterListFragment<Adapter extends BaseQuickAdapter> extends BaseListFragment<Adapter> implements ViewClickCallback, FiltersDialog.FilterChangeListener {

  /**
   * Updated in place by onFiltersApplied, so the field keeps referring to the same list instance.
   */
  protected List<FilterItem> selectedCategories = new ArrayList<>();
  protected List<FilterItem> selectedStores = new ArrayList<>();
  /**
   * Set in onAttach only when the host context implements the interface; otherwise it stays null
   * and resets are not reported.
   */
  protected FilterResetListener filterListener;
  protected FilterViewHolder headerBinding;
  private StoresFilterDialog storesFilterDialog;
  private GroupsFilterDialog categoriesFilterDialog;

  /**
   * A label shows a count when there is a selection, for example three stores give "Stores (3)",
   * and the all-items string otherwise. Nothing happens before the header exists.
   */
  protected void updateFilterLabels() {
    if (headerBinding == null) return;
    if (selectedCategories != null && selectedCategories.size() > 0) {
      String categoryText = MessageFormat.format("Categories ({0})", selectedCategories.size());
      if (headerBinding.categoryView != null)
        headerBinding.categoryView.setText(categoryText);
    } else {
      if (headerBinding.categoryView != null)
        headerBinding.categoryView.setText(getString(R.string.all_categories));
    }

    if (selectedStores != null && selectedStores.size() > 0) {
      String label = MessageFormat.format("Stores ({0})", selectedStores.size());
      if (headerBinding.storesView != null)
        headerBinding.storesView.setText(label);
    } else {
      if (headerBinding.storesView != null)
        headerBinding.storesView.setText(getString(R.string.all_stores));
    }
  }

  protected void notifyFilterReset() {
    if (filterListener != null) {
      filterListener.reset();
    }
  }

  @Override
  public void onClearOption(int requestCode) {
    updateFilterLabels();
    // Drops both dialog references but leaves the selections as they are.
    categoriesFilterDialog = null;
    storesFilterDialog = null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof FilterResetListener) {
      filterListener = (FilterResetListener) context;
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.frameLayoutCategories:
        // A new dialog is shown only when none exists or the last one is not visible, so repeated
        // taps do not stack dialogs.
        if (categoriesFilterDialog == null || !categoriesFilterDialog.isVisible()) {
          categoriesFilterDialog = GroupsFilterDialog.newInstance(selectedCategories, false, 711);
          categoriesFilterDialog.setListener(this);
          categoriesFilterDialog.show(getChildFragmentManager(), "TAG");
          trackFilterEvent("Groups Filter");
        }
        break;

      case R.id.frameLayoutStores:
        if (storesFilterDialog == null || !storesFilterDialog.isVisible()) {
          storesFilterDialog = StoresFilterDialog.newInstance(selectedStores, false, 710);
          storesFilterDialog.setListener(this);
          storesFilterDialog.show(getChildFragmentManager(), "TAG");
          trackFilterEvent("Store Filter");
        }
        break;
    }
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
  }

  @Override
  public void onFiltersApplied(List<FilterItem> items, int requestCode) {
    // Request codes other than 710 and 711 change no selection, but the labels are still refreshed
    // and the list reloaded.
    if (requestCode == 710) {
      selectedStores.clear();
      selectedStores.addAll(items);
    } else if (requestCode == 711) {
      selectedCategories.clear();
      selectedCategories.addAll(items);
    }
    updateFilterLabels();
    if (listView != null)
      listView.reset();

    updateViews();
    notifyFilterReset();
    categoriesFilterDialog = null;
    storesFilterDialog = null;
  }


  @Override
  protected int getHeaderLayoutId() {
    return R.layout.item_header_deals_filter;
  }

  @Override
  protected void onHeaderViewCreated(View headerView) {
    super.onHeaderViewCreated(headerView);
    headerBinding = new FilterViewHolder(headerView);
    headerBinding.setClickCallback(this);
  }

  protected abstract void trackFilterEvent(String eventName);

  public interface FilterResetListener {

    void reset();
  }
}
