/*
 * Abstract data-binding class for the categories_item layout, whose root is the categoryName
 * TextView. The inflate overloads inflate that layout and bind it, while bind wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 * CategoriesItemBindingImpl supplies the concrete binding behaviour.
 */
package pl.lordator.android.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.widget.R;

public abstract class CategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  /**
   * The concrete subclass passes a local field count of 0, since no observable fields are tracked.
   */
  public CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent only when
    // attachToRoot is true; a null root leaves the item unattached.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the TextView is returned unattached with no parent layout
    // parameters.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, null, false, component);
  }

  public static CategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for view; the cast narrows the result to this
    // class.
    return (CategoriesItemBinding)bind(component, view, R.layout.categories_item);
  }
}
