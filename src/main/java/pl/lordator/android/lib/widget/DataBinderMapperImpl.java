/*
 * Maps layout resource ids and view tags to the generated binding classes for two layouts. A
 * layout id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag and builds the matching binding, throwing when the tag is
 * missing or wrong. getLayoutId goes from tag string to resource id, convertBrIdToString names
 * variable ids, and collectDependencies lists the base adapters mapper.
 */
package pl.lordator.android.lib.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.widget.databinding.ActivityWidgetSettingsBindingImpl;
import pl.lordator.android.lib.widget.databinding.CategoriesItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYWIDGETSETTINGS = 1;

  public static final int LAYOUT_CATEGORIESITEM = 2;

  /**
   * Resource id to local id. SparseIntArray.get returns 0 for unknown keys, which is why the local
   * ids start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_settings, LAYOUT_ACTIVITYWIDGETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_item, LAYOUT_CATEGORIESITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local id of 0 means the layout is not one of the two here, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWIDGETSETTINGS: {
          // The tag must be the layout's name with the _0 suffix, e.g.
          // "layout/activity_widget_settings_0" for R.layout.activity_widget_settings; any other
          // string throws.
          if("layout/activity_widget_settings_0".equals(tag)) {
            return new ActivityWidgetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESITEM: {
          if("layout/categories_item_0".equals(tag)) {
            return new CategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts a tag is still required, but no binding is built here, so a tagged view
    // also ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same not-found value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is listed; for any other id SparseArray.get returns null.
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_widget_settings_0", R.layout.activity_widget_settings);
      sKeys.put("layout/categories_item_0", R.layout.categories_item);
    }
  }
}
