/*
 * Maps this module's layout to its generated binding class for Android data binding. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number; only then
 * is the root view's tag checked against the expected layout tag before a
 * WidgetWebviewContentBindingImpl is built. Lookups by tag string and by variable id use the
 * nested tables, and collectDependencies adds the mappers of linked modules.
 */
package pl.lordator.lib.widget.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dradavex.core.binding.DradaVexCoreBinderMapper;

import pl.lordator.lib.widget.webview.databinding.WidgetWebviewContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_WIDGETWEBVIEWCONTENT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.lib.widget.webview.R.layout.widget_webview_content, LAYOUT_WIDGETWEBVIEWCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for unknown ids, so any layout not from this module falls
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETWEBVIEWCONTENT: {
          // Any other non-null tag raises IllegalArgumentException rather than returning null.
          if ("layout/widget_webview_content_0".equals(tag)) {
            return new WidgetWebviewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_webview_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the multi-view form only a missing tag on the first view is checked; in every other case
    // the result is null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0 instead of null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id without an entry in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Lets the framework resolve layouts of the base adapters library and of the core module,
    // which this mapper has no entries for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DradaVexCoreBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/widget_webview_content_0", pl.lordator.lib.widget.webview.R.layout.widget_webview_content);
    }
  }
}
