/*
 * Binds R.layout.activity_paid, exposing its Toolbar and the FrameLayout activityPaidContainer
 * through final fields that a subclass supplies. The static inflate overloads create the tree from
 * the layout, and bind attaches to an existing tree. The shorter overloads pass DataBindingUtil's
 * default component to the fuller ones.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;

/**
 * Holds typed references to the views of R.layout.activity_paid that carry ids.
 */
public abstract class ActivityPaidBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout activityPaidContainer;

  /**
   * The fields are assigned only here, so these references stay fixed for the binding's life.
   */
  public ActivityPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FrameLayout activityPaidContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.activityPaidContainer = activityPaidContainer;
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the result detached, and its root gets no layout parameters
    // generated by a parent.
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, null, false, component);
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true makes inflation add the tree to that parent.
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, root, attachToRoot, component);
  }

  public static ActivityPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, assuming view is the activity_paid root.
    return (ActivityPaidBinding)bind(component, view, R.layout.activity_paid);
  }
}
