/*
 * Wraps R.layout.activity_main_layout, exposing its Toolbar and PreviewViewPager as final fields
 * that a subclass passes in after locating them. inflate builds a fresh view tree from the layout,
 * and bind adopts one already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate.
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

/**
 * Holds typed references to the views of R.layout.activity_main_layout that carry ids.
 */
public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreviewViewPager viewPager;

  /**
   * Both views are kept exactly as passed, with no null check here despite the NonNull field
   * annotations.
   */
  public ActivityMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      PreviewViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root has no parent yet.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
  }

  public static ActivityMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_main_layout.
    return (ActivityMainLayoutBinding)bind(component, view, R.layout.activity_main_layout);
  }
}
