/*
 * Dagger Factory for WidgetMapper. create returns one shared factory held in InstanceHolder, while
 * get and newInstance build a new WidgetMapper on every call.
 */
package pl.lordator.android.lib.apptemplate.widget;

import dagger.internal.Factory;

public final class WidgetMapper_Factory implements Factory<WidgetMapper> {
  @Override
  public WidgetMapper get() {
    return newInstance();
  }

  public static WidgetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetMapper newInstance() {
    return new WidgetMapper();
  }

  public static final class InstanceHolder {
    public static final WidgetMapper_Factory INSTANCE = new WidgetMapper_Factory();
  }
}
