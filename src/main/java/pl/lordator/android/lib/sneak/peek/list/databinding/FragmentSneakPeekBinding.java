/*
 * Gives typed access to the four widgets of the fragment_sneak_peek layout, plus factory methods
 * that create the binding or attach it to an existing view. The inflate overloads inflate
 * R.layout.fragment_sneak_peek through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the matching overload that takes one. The concrete
 * subclass passes the widget references into the constructor, and the final fields hold them for
 * the life of the binding.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.NestedRecycler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.ShowableParentButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;

public abstract class FragmentSneakPeekBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecycler sneakPeakList;

  @NonNull
  public final ShowableParentButton sneakPeekRefreshButton;

  @NonNull
  public final SwipeRefreshLayout sneakPeekRefreshData;

  @NonNull
  public final StickyHeaderLayout sticky;

  /**
   * Stores the widgets exactly as given, so the caller must pass the references located in the
   * same inflated root.
   */
  public FragmentSneakPeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecycler sneakPeakList, ShowableParentButton sneakPeekRefreshButton,
      SwipeRefreshLayout sneakPeekRefreshData, StickyHeaderLayout sticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sneakPeakList = sneakPeakList;
    this.sneakPeekRefreshButton = sneakPeekRefreshButton;
    this.sneakPeekRefreshData = sneakPeekRefreshData;
    this.sticky = sticky;
  }

  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated; the forms without one
   * supply the default.
   */
  @Deprecated
  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSneakPeekBinding>inflateInternal(inflater, R.layout.fragment_sneak_peek, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSneakPeekBinding>inflateInternal(inflater, R.layout.fragment_sneak_peek, null, false, component);
  }

  public static FragmentSneakPeekBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSneakPeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sneak_peek.
    return (FragmentSneakPeekBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sneak_peek);
  }
}
