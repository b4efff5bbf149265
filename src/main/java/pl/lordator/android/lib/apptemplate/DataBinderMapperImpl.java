/*
 * Maps this module's data-binding layouts to their binding classes. A static table turns each
 * R.layout id into a dense local id from 1 to 14. getDataBinder switches on that local id, checks
 * the root view's tag against the expected string for that layout and constructs the matching
 * binding implementation. The inner lookup classes cover the reverse directions: tag string to
 * R.layout id for getLayoutId, and variable id to variable name for convertBrIdToString. Adding a
 * layout means keeping the constant, both tables and a switch case in step.
 */
package pl.lordator.android.lib.apptemplate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.apptemplate.databinding.ActivityAboutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityDetailBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityMainBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityMainLayoutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityOnetaccountWebViewBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityPaidBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivitySplashBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityWebViewBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.AudioPlayerLayoutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallBlockBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallInitBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemSponsoringBannerBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemWidgetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout id matches none of these constants.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYDETAIL = 2;

  public static final int LAYOUT_ACTIVITYMAIN = 3;

  public static final int LAYOUT_ACTIVITYMAINLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYONETACCOUNTWEBVIEW = 5;

  public static final int LAYOUT_ACTIVITYPAID = 6;

  public static final int LAYOUT_ACTIVITYSPLASH = 7;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  public static final int LAYOUT_AUDIOPLAYERLAYOUT = 9;

  public static final int LAYOUT_FRAGMENTPAYWALLBLOCK = 10;

  public static final int LAYOUT_FRAGMENTPAYWALLINIT = 11;

  public static final int LAYOUT_ITEMHEADER = 12;

  public static final int LAYOUT_ITEMSPONSORINGBANNER = 13;

  public static final int LAYOUT_ITEMWIDGET = 14;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 14 equals
   * the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_onetaccount_web_view, LAYOUT_ACTIVITYONETACCOUNTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_paid, LAYOUT_ACTIVITYPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.audio_player_layout, LAYOUT_AUDIOPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_block, LAYOUT_FRAGMENTPAYWALLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_init, LAYOUT_FRAGMENTPAYWALLINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_sponsoring_banner, LAYOUT_ITEMSPONSORINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_widget, LAYOUT_ITEMWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which skips the whole block and returns null instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag there is a RuntimeException
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one fixed string and builds a binding only on an exact
      // match. A view inflated from activity_about tagged "layout/activity_about_0" gets an
      // ActivityAboutBindingImpl. Any other tag for that layout throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Putting the constant first keeps equals from being called on the tag itself, and tag
          // is already known to be non-null here.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAYOUT: {
          if ("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        // Same pattern as above: the tag string must match the layout file name exactly, including
        // the _0 suffix.
        case  LAYOUT_ACTIVITYONETACCOUNTWEBVIEW: {
          if ("layout/activity_onetaccount_web_view_0".equals(tag)) {
            return new ActivityOnetaccountWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onetaccount_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAID: {
          if ("layout/activity_paid_0".equals(tag)) {
            return new ActivityPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOPLAYERLAYOUT: {
          if ("layout/audio_player_layout_0".equals(tag)) {
            return new AudioPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_player_layout is invalid. Received: " + tag);
        }
        // The two paywall fragment layouts have separate ids and tags, so a view from one layout
        // cannot produce the other's binding.
        case  LAYOUT_FRAGMENTPAYWALLBLOCK: {
          if ("layout/fragment_paywall_block_0".equals(tag)) {
            return new FragmentPaywallBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALLINIT: {
          if ("layout/fragment_paywall_init_0".equals(tag)) {
            return new FragmentPaywallInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORINGBANNER: {
          if ("layout/item_sponsoring_banner_0".equals(tag)) {
            return new ItemSponsoringBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsoring_banner is invalid. Received: " + tag);
        }
        // Last case; with local ids 1 to 14 all covered, a known layout either returns a binding
        // or throws, and never reaches the final return.
        case  LAYOUT_ITEMWIDGET: {
          if ("layout/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null. For a known layout it still requires a
   * tag on the first view, but no case builds a binding from several views, so any call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Returns the R.layout id for a tag. A null tag or one missing from InnerLayoutIdLookup gives 0,
   * and "layout/item_widget_0" gives R.layout.item_widget.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 4 map to the names in InnerBrLookup; SparseArray.get returns null for any other id,
   * and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding fresh mapper instances from nine other packages; the
   * initial capacity of 9 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.android.comments.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.gallery.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    result.add(new app.webview.binding.WebViewBinderMapper());
    result.add(new dradavex.core.binding.DradaVexCoreBinderMapper());
    result.add(new pl.lordator.lib.splash.ad.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each key here equals the BR constant of the same name, so changing a BR value means changing
   * its entry here too.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "sneak");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to its R.layout id. A layout
   * added to the switch also needs an entry here, or getLayoutId returns 0 for its tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_0", pl.lordator.android.lib.apptemplate.R.layout.activity_about);
      sKeys.put("layout/activity_detail_0", pl.lordator.android.lib.apptemplate.R.layout.activity_detail);
      sKeys.put("layout/activity_main_0", pl.lordator.android.lib.apptemplate.R.layout.activity_main);
      sKeys.put("layout/activity_main_layout_0", pl.lordator.android.lib.apptemplate.R.layout.activity_main_layout);
      sKeys.put("layout/activity_onetaccount_web_view_0", pl.lordator.android.lib.apptemplate.R.layout.activity_onetaccount_web_view);
      sKeys.put("layout/activity_paid_0", pl.lordator.android.lib.apptemplate.R.layout.activity_paid);
      sKeys.put("layout/activity_splash_0", pl.lordator.android.lib.apptemplate.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", pl.lordator.android.lib.apptemplate.R.layout.activity_web_view);
      sKeys.put("layout/audio_player_layout_0", pl.lordator.android.lib.apptemplate.R.layout.audio_player_layout);
      sKeys.put("layout/fragment_paywall_block_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_block);
      sKeys.put("layout/fragment_paywall_init_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_init);
      sKeys.put("layout/item_header_0", pl.lordator.android.lib.apptemplate.R.layout.item_header);
      sKeys.put("layout/item_sponsoring_banner_0", pl.lordator.android.lib.apptemplate.R.layout.item_sponsoring_banner);
      sKeys.put("layout/item_widget_0", pl.lordator.android.lib.apptemplate.R.layout.item_widget);
    }
  }
}
