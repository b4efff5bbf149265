/*
 * Data-binding base for the activity_gallery layout: it holds final references to six of its views
 * and a bindable view model. A concrete subclass implements setViewModel. The static inflate
 * overloads all end in inflateInternal with this layout id, using the default binding component
 * unless one is given. bind wraps a view that is already inflated instead of creating one.
 */
package pl.lordator.android.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.gallery.internal.PagingTouchViewPager;
import pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout;
import pl.lordator.android.lib.gallery.internal.VerticalTextView;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.widget.TypefaceTextView;

/**
 *
 * This class holds all view bindings for the layout {@link pl.lordator.android.lib.gallery.R.layout#activity_gallery}.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView galleryCaption;

  @NonNull
  public final VerticalTextView galleryCopyright;

  @NonNull
  public final TypefaceTextView galleryDescription;

  @NonNull
  public final LinearLayout galleryDescriptionContainer;

  @NonNull
  public final PagingTouchViewPager galleryPager;

  @NonNull
  public final SlidingImageTabLayout galleryThumbnails;

  /**
   * As a Bindable property it is written by the subclass's setViewModel and read through
   * getViewModel. It may be null until a model is set.
   */
  @Bindable
  public GalleryActivityModel mViewModel;

  /**
   * The views are assigned once here and cannot be swapped later; the local field count goes
   * unchanged to ViewDataBinding.
   */
  public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView galleryCaption, VerticalTextView galleryCopyright,
      TypefaceTextView galleryDescription, LinearLayout galleryDescriptionContainer,
      PagingTouchViewPager galleryPager, SlidingImageTabLayout galleryThumbnails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryCaption = galleryCaption;
    this.galleryCopyright = galleryCopyright;
    this.galleryDescription = galleryDescription;
    this.galleryDescriptionContainer = galleryDescriptionContainer;
    this.galleryPager = galleryPager;
    this.galleryThumbnails = galleryThumbnails;
  }

  public abstract void setViewModel(@Nullable GalleryActivityModel viewModel);

  @Nullable
  public GalleryActivityModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the deprecated overload to do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false for attaching.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload above, both with the activity_gallery layout
    // id.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the ViewDataBinding that the library returns for this view and layout id.
    return (ActivityGalleryBinding)bind(bindingComponent, view, R.layout.activity_gallery);
  }
}
