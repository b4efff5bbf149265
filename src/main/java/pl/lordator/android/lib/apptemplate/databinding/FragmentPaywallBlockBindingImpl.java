/*
 * Binds the paywall block layout: a root FrameLayout in slot 0 and the NestedScrollView with id
 * paywall_fragment_block_container in slot 1. The constructor casts both slots, hands the scroll
 * view up as paywallFragmentBlockContainer, attaches the binding to the root and marks it dirty.
 * executeBindings only clears the flag, since there are no variables or observed fields.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;

public class FragmentPaywallBlockBindingImpl extends FragmentPaywallBlockBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the bindings[1] cast in the three-argument constructor.
    sViewsWithIds.put(R.id.paywall_fragment_block_container, 1);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public FragmentPaywallBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentPaywallBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's own tag is cleared; setRootTag then ties this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as handled though nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
