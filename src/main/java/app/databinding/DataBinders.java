/*
 * Acts as the app module's data binding mapper. It resolves no layouts itself, maps binding
 * variable ids to their names, and lists the library mappers it depends on. Its lookup tables are
 * static and shared by all instances.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinders extends DataBinderMapper {
  /**
   * Empty, so get returns the default 0 for every layout id and the tag checks below never throw.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  public static class LayoutIds {
    /**
     * Empty, so every tag lookup misses.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrNames {
    /**
     * Ids 0 to 4 map to the binding variable names, with "_all" at 0.
     */
    public static final SparseArray<String> brIds = new SparseArray<>(5);
    static {
      brIds.put(0, "_all");
      brIds.put(1, "coreViewModel");
      brIds.put(2, "handler");
      brIds.put(3, "sneak");
      brIds.put(4, "viewModel");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (viewTagIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Guards the view[0] access below against a null or empty array.
    if(view == null || view.length == 0) {
        return null;
    }
    if (viewTagIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0; because layoutIds is empty, every tag gives 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 4 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = BrNames.brIds.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the ten mappers added below, and the list keeps them in this order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.android.comments.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.apptemplate.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.gallery.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    result.add(new app.webview.binding.WebViewBinderMapper());
    result.add(new dradavex.core.binding.DradaVexCoreBinderMapper());
    result.add(new pl.lordator.lib.splash.ad.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    return result;
  }
}
