/*
 * Concrete binding that keeps the three frames' visibility in step with the view model's
 * observable state. Changes arrive through setCoreViewModel, or through onFieldChange when the
 * registered ObservableField changes. Both paths set bits in mDirtyFlags, and a later rebind runs
 * executeBindings, which reads the state once. Only the frame matching CONTENT, LOADING or ERROR
 * is then shown. mDirtyFlags is read and written under a lock on this, since callbacks set bits
 * while executeBindings clears them.
 */
package dradavex.core.binding.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import pl.lordator.lib.dradavex.core.presentation.model.CoreViewState;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexCoreViewModel;

public class DradaVexCoreViewBindingImpl extends DradaVexCoreViewBinding {
  /**
   * Bit 0x1 means the state changed, 0x2 that the model was replaced, and 0x4 a full invalidate.
   * The value -1 marks everything dirty until the constructor's invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public DradaVexCoreViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] views) {
    // mapBindings walks the views and collects 3 tagged views into the bindings array, in the
    // order the private constructor's comment lists.
    this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, null));
  }

  // bindings: [0] error frame, [1] loading frame, [2] content frame
  private DradaVexCoreViewBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
    super(component, views[0], 1, (FrameLayout) bindings[2], (FrameLayout) bindings[0], (FrameLayout) bindings[1]);
    // The frames were located by their tags, and those tags are cleared once the references are
    // held.
    this.contentFrame.setTag(null);
    this.errorFrame.setTag(null);
    this.loadingFrame.setTag(null);
    setRootTag(views);
    // Forces a first full bind. No model is set yet, so all three frames start GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because a full invalidate covers any pending bits.
      mDirtyFlags = 0x4L;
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
    // Id 1 is coreViewModel in DradaVexCoreBinderMapper.InnerBrLookup. Any other id returns false,
    // meaning the variable is not handled here.
    if (1 == variableId) {
      setCoreViewModel((DradaVexCoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoreViewModel(@Nullable DradaVexCoreViewModel CoreViewModel) {
    this.coreViewModel = CoreViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's coreViewModel property are notified before the rebind is
    // requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the state field registered by updateRegistration(0, ...) in
      // executeBindings.
      case 0 :
        ObservableField<CoreViewState> CoreViewModelState = (ObservableField<CoreViewState>) object;
        return onChangeCoreViewModelState(fieldId);
    }
    return false;
  }

  public final boolean onChangeCoreViewModelState(int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
      // makes ViewDataBinding request a rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so changes that arrive during the bind set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DradaVexCoreViewModel coreViewModel = this.coreViewModel;
    int contentFrameVisibility = 0;
    int errorFrameVisibility = 0;
    int loadingFrameVisibility = 0;
    boolean CoreViewModelStateLoading = false;
    boolean CoreViewModelStateContent = false;
    CoreViewState CoreViewModelStateGet = null;
    ObservableField<CoreViewState> CoreViewModelState = null;
    boolean CoreViewModelStateError = false;

    if ((dirtyFlags & 0x7L) != 0) {
      if (coreViewModel != null) {
        // read coreViewModel.state
        CoreViewModelState = coreViewModel.state;
      }
      // The listener is re-registered on the current state field on every pass, so a new model or
      // state field becomes the observed one. A null field unregisters.
      updateRegistration(0, CoreViewModelState);

      if (CoreViewModelState != null) {
        // read coreViewModel.state.get()
        CoreViewModelStateGet = CoreViewModelState.get();
      }

      // read coreViewModel.state.get() == CoreViewState.CONTENT
      CoreViewModelStateContent = (CoreViewModelStateGet) == (CoreViewState.CONTENT);
      // read coreViewModel.state.get() == CoreViewState.LOADING
      CoreViewModelStateLoading = (CoreViewModelStateGet) == (CoreViewState.LOADING);
      // read coreViewModel.state.get() == CoreViewState.ERROR
      CoreViewModelStateError = (CoreViewModelStateGet) == (CoreViewState.ERROR);

      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= CoreViewModelStateContent ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= CoreViewModelStateLoading ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= CoreViewModelStateError ? 0x100L : 0x80L;
      }

      // For example, state LOADING gives content GONE, loading VISIBLE and error GONE. A null
      // model, or a null state, leaves all three GONE.
      contentFrameVisibility = CoreViewModelStateContent ? View.VISIBLE : View.GONE;
      loadingFrameVisibility = CoreViewModelStateLoading ? View.VISIBLE : View.GONE;
      errorFrameVisibility = CoreViewModelStateError ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Visibility is written only when some bit of 0x7 was dirty, so a pass with no changes
      // leaves the views untouched.
      this.contentFrame.setVisibility(contentFrameVisibility);
      this.errorFrame.setVisibility(errorFrameVisibility);
      this.loadingFrame.setVisibility(loadingFrameVisibility);
    }
  }
}
