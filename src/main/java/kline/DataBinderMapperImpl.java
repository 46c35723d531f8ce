/*
 * Maps the kline package's one layout to its binding class for the data-binding runtime. A layout
 * id is first turned into a local id, and the root view's tag then picks the binding class.
 * getLayoutId maps that tag back to the layout, and convertBrIdToString names the variable ids in
 * kline.BR. The base-adapters mapper is listed as a dependency.
 */
package kline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kline.databinding.LayoutGavinBindingImpl;

/**
 * Binding classes of the kline package's layouts (layout_gavin).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_LAYOUTGAVIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gavin, LAYOUT_LAYOUTGAVIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it lacks, so a layout of another package falls through
    // to null and another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_LAYOUTGAVIN) {
        // Only the tag "layout/layout_sample_0" builds LayoutGavinBindingImpl; any other tag on
        // this layout throws instead of returning null.
        if ("layout/layout_sample_0".equals(tag)) {
          return new LayoutGavinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gavin is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Form for layouts with several root views: the first view's tag is checked for a known layout,
   * but every path then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag check above; any other tag gives 0.
    return "layout/layout_sample_0".equals(tag) ? R.layout.layout_gavin : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from sKeys, such as 1, give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "delEnable");
      sKeys.put(3, "addEnable");
      sKeys.put(4, "value");
      sKeys.put(17, "data");
    }
  }
}
