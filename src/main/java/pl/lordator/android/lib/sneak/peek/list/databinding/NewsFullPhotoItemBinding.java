/*
 * Typed binding for the news_full_photo_item layout. It exposes five named widgets and two
 * bindable variables: the SneakPeekHorizontalModel item and a NewsFullPhotoRenderer. Compared with
 * the lifestyle row binding, it adds the sneakPeekGalleryImage view. The concrete subclass passes
 * the views into the constructor once. The inflate overloads inflate
 * R.layout.news_full_photo_item, and the bind overloads attach to an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Changes to the variables are
 * meant to go through the abstract setters.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public abstract class NewsFullPhotoItemBinding extends ViewDataBinding {
  @Bindable
  public NewsFullPhotoRenderer mHandler;

  @Bindable
  public SneakPeekHorizontalModel mSneak;

  @NonNull
  public final UrlDrawView logoImage;

  @NonNull
  public final ImageView sneakPeekGalleryImage;

  @NonNull
  public final LabelTextView sneakPeekNewsTitle;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  @NonNull
  public final UrlDrawView sneakPeekSneakLogo;

  /**
   * Stores the widgets as given. Argument order: logo, gallery image, title, share button, main
   * image.
   */
  public NewsFullPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UrlDrawView logoImage, ImageView sneakPeekGalleryImage, LabelTextView sneakPeekNewsTitle,
      ImageButton sneakPeekShareImage, UrlDrawView sneakPeekSneakLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.sneakPeekGalleryImage = sneakPeekGalleryImage;
    this.sneakPeekNewsTitle = sneakPeekNewsTitle;
    this.sneakPeekShareImage = sneakPeekShareImage;
    this.sneakPeekSneakLogo = sneakPeekSneakLogo;
  }

  /**
   * Implemented by the concrete subclass. The getter below only returns the stored field.
   */
  public abstract void setHandler(@Nullable NewsFullPhotoRenderer handler);

  @Nullable
  public NewsFullPhotoRenderer getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the concrete subclass controls how a new model is recorded for rebinding.
   */
  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated; the forms without one
   * pass the default component.
   */
  @Deprecated
  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFullPhotoItemBinding>inflateInternal(inflater, R.layout.news_full_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<NewsFullPhotoItemBinding>inflateInternal(inflater, R.layout.news_full_photo_item, null, false, component);
  }

  public static NewsFullPhotoItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFullPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from news_full_photo_item.
    return (NewsFullPhotoItemBinding) ViewDataBinding.bind(component, view, R.layout.news_full_photo_item);
  }
}
