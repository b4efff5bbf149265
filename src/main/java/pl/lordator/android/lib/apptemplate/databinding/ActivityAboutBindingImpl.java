/*
 * Fills the about-screen binding by locating its views in an inflated tree. sViewsWithIds maps
 * each view id to a slot in the array that mapBindings returns. The second constructor casts those
 * slots to the field types, with slot 0 being the root LinearLayout. The layout has no variables
 * or observed fields, so binding work is limited to dirty-flag bookkeeping.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer;
import pl.lordator.android.lib.widget.TypefaceTextView;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 must agree with the indexes read in the constructor. Changing one side without
    // the other casts the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.main_layout, 2);
    sViewsWithIds.put(R.id.about_app, 3);
    sViewsWithIds.put(R.id.about_app_name, 4);
    sViewsWithIds.put(R.id.about_app_version, 5);
    sViewsWithIds.put(R.id.developed_by_container, 6);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root in slot 0 plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ApplicationNameContainer) bindings[3]
        , (TypefaceTextView) bindings[4]
        , (TypefaceTextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag stores this binding on the root. That stored
    // binding is how a later bind() call on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * mDirtyFlags starts with every bit set, and this resets it to 1. hasPendingBindings stays true
   * until executeBindings clears the flag to 0 on the rebind that requestRebind schedules.
   */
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

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
