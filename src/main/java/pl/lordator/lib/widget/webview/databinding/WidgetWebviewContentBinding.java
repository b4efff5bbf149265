/*
 * Typed entry points for binding or inflating the widget_webview_content layout, exposing its
 * WidgetView as widgetWebview. Every overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent(), and each static method ends in ViewDataBinding.bind or
 * DataBindingUtil.inflate with the fixed layout id, then casts the result; the concrete instance
 * comes from the module's DataBinderMapperImpl.
 */
package pl.lordator.lib.widget.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.lib.widget.webview.R;
import pl.lordator.lib.widget.webview.internal.WidgetView;

public abstract class WidgetWebviewContentBinding extends ViewDataBinding {
  /**
   * Set once from the bound view with id widget_webview.
   */
  @NonNull
  public final WidgetView widgetWebview;

  public WidgetWebviewContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WidgetView widgetWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetWebview = widgetWebview;
  }

  public static WidgetWebviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetWebviewContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must carry the layout's tag, or the mapper throws.
    return (WidgetWebviewContentBinding)bind(bindingComponent, view, R.layout.widget_webview_content);
  }

  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (WidgetWebviewContentBinding)DataBindingUtil.inflate(inflater, R.layout.widget_webview_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout parameters are not applied and the view is
    // left unattached.
    return (WidgetWebviewContentBinding)DataBindingUtil.inflate(inflater, R.layout.widget_webview_content, null, false, bindingComponent);
  }
}
