/*
 * Abstract data-binding class for the activity_widget_settings layout, exposing its root
 * FrameLayout and the categoriesList RecyclerView as final fields. The inflate overloads inflate
 * that layout and bind it in one step, while bind attaches to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one. ActivityWidgetSettingsBindingImpl supplies the concrete view
 * lookup and binding logic.
 */
package pl.lordator.android.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.android.lib.widget.R;

public abstract class ActivityWidgetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityWidgetSettings;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * The local field count goes to ViewDataBinding unchanged; the concrete subclass passes 0
   * because it observes no fields.
   */
  public ActivityWidgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityWidgetSettings, RecyclerView categoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWidgetSettings = activityWidgetSettings;
    this.categoriesList = categoriesList;
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent only when
    // attachToRoot is true; a null root leaves the view unattached.
    return ViewDataBinding.<ActivityWidgetSettingsBinding>inflateInternal(inflater,
        R.layout.activity_widget_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is unattached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityWidgetSettingsBinding>inflateInternal(inflater, R.layout.activity_widget_settings, null, false, component);
  }

  public static ActivityWidgetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create for the given view; the cast narrows
    // the returned base type to this class.
    return (ActivityWidgetSettingsBinding)bind(component, view, R.layout.activity_widget_settings);
  }
}
