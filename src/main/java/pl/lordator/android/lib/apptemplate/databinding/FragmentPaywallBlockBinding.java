/*
 * Creates the binding of R.layout.fragment_paywall_block by inflating it or wrapping an inflated
 * view. It exposes its scroll container as a final field that the subclass constructor sets once.
 * The short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding's shared inflate and bind code;
 * FragmentPaywallBlockBindingImpl fills the field from its binding slot 1.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;

/**
 * Holds typed references to the views of R.layout.fragment_paywall_block that carry ids.
 */
public abstract class FragmentPaywallBlockBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView paywallFragmentBlockContainer;

  public FragmentPaywallBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView paywallFragmentBlockContainer) {
    // _localFieldCount is the number of observed fields to track; FragmentPaywallBlockBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallFragmentBlockContainer = paywallFragmentBlockContainer;
  }

  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBlockBinding>inflateInternal(inflater, R.layout.fragment_paywall_block, null, false, component);
  }

  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<FragmentPaywallBlockBinding>inflateInternal(inflater, R.layout.fragment_paywall_block, root, attachToRoot, component);
  }

  public static FragmentPaywallBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout, since the layout id picks the binding
    // that bind builds.
    return (FragmentPaywallBlockBinding)bind(component, view, R.layout.fragment_paywall_block);
  }
}
