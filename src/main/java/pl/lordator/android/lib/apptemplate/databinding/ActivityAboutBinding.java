/*
 * Exposes the views of the about-screen layout as typed fields and offers static ways to create
 * the binding. The inflate overloads build a new view tree from R.layout.activity_about, and the
 * bind overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A concrete subclass fills the fields from the inflated views.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer;
import pl.lordator.android.lib.widget.TypefaceTextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ApplicationNameContainer aboutApp;

  @NonNull
  public final TypefaceTextView aboutAppName;

  @NonNull
  public final TypefaceTextView aboutAppVersion;

  @NonNull
  public final LinearLayout developedByContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass calls this with views it has already looked up. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes 0.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApplicationNameContainer aboutApp, TypefaceTextView aboutAppName,
      TypefaceTextView aboutAppVersion, LinearLayout developedByContainer,
      RelativeLayout mainLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.developedByContainer = developedByContainer;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is inflated without layout parameters from a parent
    // and is not attached to anything. The caller must add getRoot() to the view hierarchy itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_about for the lookup to yield this binding type, and the
    // cast depends on that.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
