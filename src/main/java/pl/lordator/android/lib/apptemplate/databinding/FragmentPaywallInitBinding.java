/*
 * Creates the binding of R.layout.fragment_paywall_init by inflating it or wrapping an inflated
 * view. It exposes its progress bar and ErrorView as final fields that the subclass constructor
 * sets once. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding's shared inflate and bind code.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.errorview.ErrorView;

/**
 * Holds typed references to the views of R.layout.fragment_paywall_init that carry ids.
 */
public abstract class FragmentPaywallInitBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 by FragmentPaywallInitBindingImpl.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Filled from binding slot 2; ErrorView comes from the errorview package, not the platform
   * widgets.
   */
  @NonNull
  public final ErrorView error;

  public FragmentPaywallInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      ErrorView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.error = error;
  }

  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated unattached and its root layout params are not resolved
    // against one.
    return ViewDataBinding.<FragmentPaywallInitBinding>inflateInternal(inflater, R.layout.fragment_paywall_init, null, false, component);
  }

  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallInitBinding>inflateInternal(inflater, R.layout.fragment_paywall_init, root, attachToRoot, component);
  }

  public static FragmentPaywallInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from this layout, whose id picks the binding that bind builds.
    return (FragmentPaywallInitBinding)bind(component, view, R.layout.fragment_paywall_init);
  }
}
