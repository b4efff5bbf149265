/*
 * Exposes the divider and sponsoring banner views of the item_sponsoring_banner layout as fields,
 * and creates bindings for it. Every inflate overload ends in inflateInternal with that layout id.
 * The shorter overloads fill in DataBindingUtil's default component. The bind overloads wrap a
 * view that is already inflated and cast the result to this type. The views are handed in through
 * the constructor, which a concrete subclass calls with the views it found in the layout.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.lib.sponsoring.SponsoringBannerView;

/**
 * Holds the layout's child views as final fields, so callers reach them directly instead of
 * calling findViewById.
 */
public abstract class ItemSponsoringBannerBinding extends ViewDataBinding {
  @NonNull
  public final View bannerBottomDivider;

  @NonNull
  public final SponsoringBannerView sponsoringBanner;

  /**
   * The view arguments arrive already looked up by the subclass; this constructor only stores them
   * after the base class records the root and field count.
   */
  public ItemSponsoringBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerBottomDivider, SponsoringBannerView sponsoringBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottomDivider = bannerBottomDivider;
    this.sponsoringBanner = sponsoringBanner;
  }

  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSponsoringBannerBinding>inflateInternal(inflater, R.layout.item_sponsoring_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater ignores the root element's layout
    // parameters, so the caller must set them when adding the view.
    return ViewDataBinding.<ItemSponsoringBannerBinding>inflateInternal(inflater, R.layout.item_sponsoring_banner, null, false, component);
  }

  public static ItemSponsoringBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsoringBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating, and casts the base binding to this
    // layout's type.
    return (ItemSponsoringBannerBinding)bind(component, view, R.layout.item_sponsoring_banner);
  }
}
