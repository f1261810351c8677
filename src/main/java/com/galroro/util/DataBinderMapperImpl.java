/*
 * Maps layout ids and tags to generated binding classes for the data binding runtime. A layout id
 * is first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is
 * checked before a binding is built. getLayoutId works the other way, from a tag back to a layout
 * id. Unknown ids and tags give null or 0, which the runtime takes as "not handled here".
 */
package com.galroro.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding.layouts.ChatDialogItemBindingImpl;

/**
 * Data binding mapper of the util module. It owns one layout, view_state_error (the error state view), whose binding
 * lives in app.databinding.layouts; the app's mapper hands it every layout it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean "not a
   * layout of this module".
   */
  private static final int LAYOUT_VIEWSTATEERROR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.view_state_error, LAYOUT_VIEWSTATEERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, any layout id other than view_state_error looks up as 0, so the method skips to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layouts carry a tag on their root view, and this tag picks which layout variant
      // is being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSTATEERROR: {
          // The "_0" suffix marks the layout's variant; any other tag means the view did not come
          // from this layout, and the method throws.
          if ("layout/view_state_error_0".equals(tag)) {
            return new ChatDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_state_error is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the runtime try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no root view to read a tag from, so the method returns before indexing
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning 0 early treats a null tag as unknown without
    // a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id; an unknown tag gives 0, the "no layout" value.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/view_state_error_0", app.galroro.R.layout.view_state_error);
    }
  }
}
