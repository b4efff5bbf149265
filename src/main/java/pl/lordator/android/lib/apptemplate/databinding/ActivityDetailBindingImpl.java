/*
 * Fills the detail-screen binding from an inflated view tree whose root is a PlayerRootView.
 * sViewsWithIds maps the nine view ids to slots 1 to 9 of the array from mapBindings. The second
 * constructor casts each slot and wraps the stub slot in a ViewStubProxy. The screen binds no
 * variables, so executeBindings only clears the dirty flag and forwards to the audio player's
 * binding once it exists.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.player.PlayerRootView;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.detail_pager, 4);
    sViewsWithIds.put(R.id.sticky_ad_container, 5);
    sViewsWithIds.put(R.id.audioPlayerContainer, 6);
    sViewsWithIds.put(R.id.audioPlayerStub, 7);
    sViewsWithIds.put(R.id.fab, 8);
    sViewsWithIds.put(R.id.sticky_container, 9);
  }

  @NonNull
  public final PlayerRootView mboundView0;

  public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: the root in slot 0 plus the nine views with ids. The constructor's
    // indexes must match the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (FrameLayout) bindings[6]
        , new ViewStubProxy((ViewStub) bindings[7])
        , (CoordinatorLayout) bindings[1]
        , (ViewPager) bindings[4]
        , (FloatingActionButton) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[9]
        , (Toolbar) bindings[3]
        );
    // When the stub inflates, the proxy uses this containing binding, so the inflated layout is
    // bound with this binding's component.
    this.audioPlayerStub.setContainingBinding(this);

    this.mboundView0 = (PlayerRootView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting the flag to 1 and calling requestRebind schedules executeBindings. hasPendingBindings
   * reports true until that run sets the flag to 0.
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
    // getBinding() stays null before the stub is inflated, and also when the stub's layout has no
    // binding. In those cases the stub's bindings are skipped.
    if (audioPlayerStub.getBinding() != null) {
      executeBindingsOn(audioPlayerStub.getBinding());
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
