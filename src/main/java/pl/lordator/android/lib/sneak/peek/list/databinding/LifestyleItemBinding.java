/*
 * Typed binding for the lifestyle_item layout. It holds four named widgets and two bindable
 * variables: the item model and the renderer that handles the share click. The inflate and bind
 * overloads create or attach the binding for R.layout.lifestyle_item. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() on to the forms that take one. The setters
 * are abstract, so the concrete subclass decides how a new value is recorded and rebound, while
 * the getters simply return the stored fields.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public abstract class LifestyleItemBinding extends ViewDataBinding {
  /**
   * Renderer whose shareArticle the concrete subclass calls when the share button is clicked.
   */
  @Bindable
  public LifestyleRenderer mHandler;

  /**
   * Model the row's views are filled from. The concrete subclass treats null as "use default
   * values".
   */
  @Bindable
  public SneakPeekHorizontalModel mSneak;

  @NonNull
  public final UrlDrawView logoImage;

  @NonNull
  public final LabelTextView sneakPeekNewsTitle;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  @NonNull
  public final UrlDrawView sneakPeekSneakLogo;

  /**
   * Stores the widgets as given. Argument order: source logo, title, share button, main image.
   */
  public LifestyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UrlDrawView logoImage, LabelTextView sneakPeekNewsTitle, ImageButton sneakPeekShareImage,
      UrlDrawView sneakPeekSneakLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.sneakPeekNewsTitle = sneakPeekNewsTitle;
    this.sneakPeekShareImage = sneakPeekShareImage;
    this.sneakPeekSneakLogo = sneakPeekSneakLogo;
  }

  /**
   * In the concrete subclass this setter marks the handler dirty and requests a rebind. Assigning
   * mHandler directly skips both steps.
   */
  public abstract void setHandler(@Nullable LifestyleRenderer handler);

  @Nullable
  public LifestyleRenderer getHandler() {
    return mHandler;
  }

  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifestyleItemBinding>inflateInternal(inflater, R.layout.lifestyle_item, root, attachToRoot, component);
  }

  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as needed when the caller adds the view
    // itself.
    return ViewDataBinding.<LifestyleItemBinding>inflateInternal(inflater, R.layout.lifestyle_item, null, false, component);
  }

  public static LifestyleItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifestyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from lifestyle_item.
    return (LifestyleItemBinding) ViewDataBinding.bind(component, view, R.layout.lifestyle_item);
  }
}
