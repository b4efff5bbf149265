/*
 * Creates the binding of R.layout.item_header by inflating it or wrapping an inflated view. It
 * exposes its header text view and its FrameLayout card as final fields that the constructor sets
 * once. The short overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding's shared inflate and bind code.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.widget.TypefaceTextView;

/**
 * Holds typed references to the views of R.layout.item_header that carry ids.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
  /**
   * Typed as TypefaceTextView, so callers need no cast to reach its own methods.
   */
  @NonNull
  public final TypefaceTextView headerText;

  @NonNull
  public final FrameLayout sneakPeekHorizontalNewsCard;

  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView headerText,
      FrameLayout sneakPeekHorizontalNewsCard) {
    // _localFieldCount is the number of observed fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.sneakPeekHorizontalNewsCard = sneakPeekHorizontalNewsCard;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated unattached and its root layout params are not resolved
    // against one.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
