/*
 * Concrete binding for fragment_sneak_peek. It finds the layout's views and hands them to the
 * parent class; there are no variables to bind. mapBindings fills a five-slot array: slot 0 is the
 * root FrameLayout and slots 1 to 4 come from the id table built in the static block. The dirty
 * flag only records whether a rebind is pending, and executeBindings has no views to update, so it
 * just clears the flag.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.NestedRecycler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.ShowableParentButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;

public class FragmentSneakPeekBindingImpl extends FragmentSneakPeekBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. The constructor reads the slots by
    // these numbers, so the table and the constructor must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sneak_peek_refresh_data, 1);
    sViewsWithIds.put(R.id.sneak_peak_list, 2);
    sViewsWithIds.put(R.id.sticky, 3);
    sViewsWithIds.put(R.id.sneak_peek_refresh_button, 4);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then sets it to 1, which still
   * counts as pending until executeBindings clears it to zero.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  public FragmentSneakPeekBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentSneakPeekBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: the list is slot 2, the button 4, the refresh layout
    // 1 and the sticky header 3.
    super(bindingComponent, root, 0
        , (NestedRecycler) bindings[2]
        , (ShowableParentButton) bindings[4]
        , (SwipeRefreshLayout) bindings[1]
        , (StickyHeaderLayout) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that was used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
}
