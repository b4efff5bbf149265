/*
 * Maps layout resource ids and root view tags to data binding classes for five layouts: the sneak
 * peek fragment and four item layouts. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked before the matching binding is
 * built. getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString turns
 * a property id into its name. collectDependencies hands the framework one further mapper to
 * consult.
 */
package pl.lordator.android.lib.sneak.peek.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.databinding.FragmentSneakPeekBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.LifestyleItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsFullPhotoItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsVideoItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout does not belong to this mapper.
   */
  public static final int LAYOUT_FRAGMENTSNEAKPEEK = 1;

  public static final int LAYOUT_LIFESTYLEITEM = 2;

  public static final int LAYOUT_NEWSFULLPHOTOITEM = 3;

  public static final int LAYOUT_NEWSITEM = 4;

  public static final int LAYOUT_NEWSVIDEOITEM = 5;

  /**
   * Keyed by the resource id from R.layout; filled once in the static block below and only read
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.fragment_sneak_peek, LAYOUT_FRAGMENTSNEAKPEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.lifestyle_item, LAYOUT_LIFESTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.news_full_photo_item, LAYOUT_NEWSFULLPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.news_video_item, LAYOUT_NEWSVIDEOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Unknown ids come back as 0 and skip the block, so the method returns null; for example
    // R.layout.news_item gives 4, and a root tagged layout/news_item_0 then yields a
    // NewsItemBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout's expected tag exactly; a missing tag and a wrong tag fail
      // with different exceptions.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSNEAKPEEK: {
          if ("layout/fragment_sneak_peek_0".equals(tag)) {
            return new FragmentSneakPeekBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sneak_peek is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFESTYLEITEM: {
          if ("layout/lifestyle_item_0".equals(tag)) {
            return new LifestyleItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lifestyle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFULLPHOTOITEM: {
          if ("layout/news_full_photo_item_0".equals(tag)) {
            return new NewsFullPhotoItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_full_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEOITEM: {
          if ("layout/news_video_item_0".equals(tag)) {
            return new NewsVideoItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_video_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout only the first view's
    // tag is checked, throwing when it is missing, and otherwise the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both give 0; a known tag such as layout/news_item_0 gives
    // R.layout.news_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored under the id in InnerBrLookup, or null when the id was never put
    // there.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one mapper is added; the framework can consult it for bindings
    // and ids this mapper does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Three entries, filled once in the static block; any other id makes convertBrIdToString
     * return null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "sneak");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
     * compares against, with resource ids as values.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_sneak_peek_0", pl.lordator.android.lib.sneak.peek.list.R.layout.fragment_sneak_peek);
      sKeys.put("layout/lifestyle_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.lifestyle_item);
      sKeys.put("layout/news_full_photo_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.news_full_photo_item);
      sKeys.put("layout/news_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.news_item);
      sKeys.put("layout/news_video_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.news_video_item);
    }
  }
}
