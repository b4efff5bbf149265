/*
 * Exposes the views of the detail-screen layout as typed fields, so callers reach the pager,
 * toolbar and containers without looking up ids. The inflate overloads create a new view tree from
 * R.layout.activity_detail, and the bind overloads wrap an existing tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the
 * work through ViewDataBinding. The audio player is held as a ViewStubProxy, so its view exists
 * only after the stub is inflated.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.lordator.android.lib.apptemplate.R;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout audioPlayerContainer;

  /**
   * The proxy stands in for the stub. Before inflation only the stub is known; after inflation the
   * proxy holds the inflated view and, if that layout uses data binding, its binding.
   */
  @NonNull
  public final ViewStubProxy audioPlayerStub;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager detailPager;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout stickyAdContainer;

  @NonNull
  public final LinearLayout stickyContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass passes the views already cast, in this parameter order. _localFieldCount
   * is the count of observed fields, and the subclass passes 0.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout audioPlayerContainer, ViewStubProxy audioPlayerStub,
      CoordinatorLayout coordinatorLayout, ViewPager detailPager, FloatingActionButton fab,
      LinearLayout stickyAdContainer, LinearLayout stickyContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.audioPlayerContainer = audioPlayerContainer;
    this.audioPlayerStub = audioPlayerStub;
    this.coordinatorLayout = coordinatorLayout;
    this.detailPager = detailPager;
    this.fab = fab;
    this.stickyAdContainer = stickyAdContainer;
    this.stickyContainer = stickyContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given and attachToParent is false, the parent only supplies layout
    // parameters for the root. The caller then adds getRoot() to the hierarchy.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, parent, attachToParent, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_detail for the lookup to return this binding
    // type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
