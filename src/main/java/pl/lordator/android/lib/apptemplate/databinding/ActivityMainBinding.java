/*
 * Exposes the Toolbar, tabs, view pager, error view and navigation view of R.layout.activity_main
 * as final fields, filled once in the constructor by a subclass that has already located them. The
 * static inflate overloads build a new view tree and return its binding, while bind wraps a tree
 * that already exists. The forms that take no component pass the default data binding component to
 * the overload that takes one.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.errorview.ErrorView;

/**
 * Holds typed references to the views of R.layout.activity_main that carry ids.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTemplateTabLayout tabs;

  @NonNull
  public final PreviewViewPager viewPager;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MainNavigationView navigationView;

  /**
   * _localFieldCount goes to the base class, and the views are stored exactly as given, so the
   * caller must pass them non-null to honour the annotations.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      AppTemplateTabLayout tabs,
      PreviewViewPager viewPager,
      ErrorView errorView,
      MainNavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.errorView = errorView;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the new tree unattached, and the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, so this cast assumes view is the root of
    // R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
