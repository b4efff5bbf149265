/*
 * Picks the data-binding class for the fragment_web_view layout and checks the root view's tag
 * before building it. A layout id is first turned into a local code through layoutCodes, and the
 * switch on that code picks the binding class. Layouts it does not know give null. The tag-to-id
 * and id-to-name lookups are kept in the two nested static maps. collectDependencies adds the base
 * adapters mapper as another mapper to consult.
 */
package app.webview.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.webview.binding.fragment.FragmentWebViewBindingImpl;
import pl.lordator.android.webview.R;

public class WebViewBinderMapper extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so codes start at 1 and 0 means the layout is
   * not handled here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.fragment_web_view, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutCode = layoutCodes.get(layoutId);
    // An unknown layout id gives code 0, skips the tag check and returns null instead of throwing.
    if(localizedLayoutCode > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutCode) {
        case  1: {
          // The tag must match this exact string, so a view tagged with any other value for this
          // layout throws below.
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a recognized layout the first view must carry a tag or this throws, but every path
    // through this method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutCodes.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, and a tag missing from the map also gives 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no name.
    return BrIdMap.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  public static class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and is named "_all".
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(1);

    static {
      layoutNameToId.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
    }
  }
}
