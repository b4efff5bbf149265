/*
 * Creates the binding of R.layout.audio_player_layout, either by inflating it or by wrapping an
 * already inflated view. The short overloads add DataBindingUtil's default component and forward
 * to the deprecated ones, which hand the layout id to ViewDataBinding's shared inflate and bind
 * code; AudioPlayerLayoutBindingImpl extends this class. No view fields are declared, so callers
 * reach the views through the root.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.lordator.android.lib.apptemplate.R;

/**
 * Holds typed references to the views of R.layout.audio_player_layout that carry ids.
 */
public abstract class AudioPlayerLayoutBinding extends ViewDataBinding {
  public AudioPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated unattached, and its root layout params are not resolved
    // against a parent.
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, null, false, component);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, root, attachToRoot, component);
  }

  public static AudioPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view, and the cast assumes that binding
    // is of this type.
    return (AudioPlayerLayoutBinding)bind(component, view, R.layout.audio_player_layout);
  }
}
