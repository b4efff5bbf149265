/*
 * Supplies WebViewConfigurationController instances, which need no dependencies. create() returns
 * one shared factory held in InstanceHolder, which is created when that holder class is first
 * used. get() still builds a new controller on each call.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

public final class WebViewConfigurationController_Factory implements Factory<WebViewConfigurationController> {
  @Override
  public WebViewConfigurationController get() {
    return newInstance();
  }

  public static WebViewConfigurationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewConfigurationController newInstance() {
    return new WebViewConfigurationController();
  }

  public static final class InstanceHolder {
    public static final WebViewConfigurationController_Factory INSTANCE = new WebViewConfigurationController_Factory();
  }
}
