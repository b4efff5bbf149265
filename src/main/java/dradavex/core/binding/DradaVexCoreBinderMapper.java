/*
 * Maps this module's single data-binding layout to its binding class, and translates between
 * layout tags, layout resource ids and bindable-variable ids. getDataBinder looks a resource id up
 * in INTERNAL_LAYOUT_ID_LOOKUP to get a small local id. It then checks the root view's tag against
 * "layout/daily_needs_core_view_0" and builds DradaVexCoreViewBindingImpl. getLayoutId and
 * convertBrIdToString read the two nested static tables. collectDependencies adds the base
 * adapters mapper as a dependency mapper.
 */
package dradavex.core.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dradavex.core.binding.view.DradaVexCoreViewBindingImpl;

public class DradaVexCoreBinderMapper extends DataBinderMapper {

  /**
   * Local id for the one known layout. It starts at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 means an unknown layout.
   */
  private static final int LAYOUT_DAILYNEEDSCOREVIEW = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.dradavex.core.R.layout.daily_needs_core_view, LAYOUT_DAILYNEEDSCOREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which skips the switch and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the inflated root identifies the layout variant, so a root without one cannot
      // be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAILYNEEDSCOREVIEW: {
          // The suffix _0 names the layout's only variant. A known layout with any other tag
          // throws instead of returning null.
          if ("layout/daily_needs_core_view_0".equals(tag)) {
            return new DradaVexCoreViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for daily_needs_core_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, but the whole array is handed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAILYNEEDSCOREVIEW: {
          if ("layout/daily_needs_core_view_0".equals(tag)) {
            return new DradaVexCoreViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_needs_core_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same "no layout" value that getDataBinder treats as unmatched.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 1 is the variable id that DradaVexCoreViewBindingImpl.setVariable accepts for
     * coreViewModel; 0 is the "_all" entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The reverse of the tag check in getDataBinder: the root tag string resolves to the layout
      // resource id.
      sKeys.put("layout/daily_needs_core_view_0", pl.lordator.dradavex.core.R.layout.daily_needs_core_view);
    }
  }
}
