/*
 * Exposes the WidgetWebView of the item_widget layout as a field and creates bindings for it. Each
 * inflate overload ends in inflateInternal with R.layout.item_widget. The overloads without a
 * component pass DataBindingUtil's default component. The bind overloads attach to a view that is
 * already inflated and cast the result to this type. A concrete subclass supplies the web view
 * through the constructor.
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
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

/**
 * The field is final and set once from the view the subclass found in the layout.
 */
public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final WidgetWebView widgetWebview;

  public ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetWebView widgetWebview) {
    // The base class records the root and the number of observed fields before the web view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetWebview = widgetWebview;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally attaching it to root, and returns its binding.
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters from XML are not applied.
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree and casts the generic binding to this layout's type.
    return (ItemWidgetBinding)bind(component, view, R.layout.item_widget);
  }
}
