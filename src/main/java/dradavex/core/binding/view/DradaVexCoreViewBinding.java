/*
 * Abstract binding for the core view layout. It exposes content, error and loading FrameLayouts
 * plus the bindable coreViewModel, and inflates the layout through DataBindingUtil. The subclass
 * DradaVexCoreViewBindingImpl supplies the frames from the mapped views and implements
 * setCoreViewModel, which drives which frame is visible.
 */
package dradavex.core.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.dradavex.core.R;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexCoreViewModel;

public abstract class DradaVexCoreViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final FrameLayout loadingFrame;

  @Bindable
  public DradaVexCoreViewModel coreViewModel;

  /**
   * The frames arrive already resolved. _localFieldCount tells the base class how many observable
   * fields to track; the subclass passes 1, for the view model's state.
   */
  public DradaVexCoreViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, FrameLayout errorFrame,
      FrameLayout loadingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.errorFrame = errorFrame;
    this.loadingFrame = loadingFrame;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and in the subclass
   * it leaves all three frames GONE.
   */
  public abstract void setCoreViewModel(@Nullable DradaVexCoreViewModel coreViewModel);

  @NonNull
  public static DradaVexCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast holds because the mapper returns DradaVexCoreViewBindingImpl for this layout.
    return (DradaVexCoreViewBinding) DataBindingUtil.inflate(inflater, R.layout.daily_needs_core_view, root, attachToRoot, defaultComponent);
  }
}
