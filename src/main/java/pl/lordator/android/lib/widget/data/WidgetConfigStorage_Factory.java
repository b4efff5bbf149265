/*
 * Creates WidgetConfigStorage objects for dependency injection from a Context provider; each get()
 * builds a new instance, which reads the preferences file again in its constructor.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetConfigStorage_Factory implements Factory<WidgetConfigStorage> {
  public final Provider<Context> contextProvider;

  public WidgetConfigStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetConfigStorage get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetConfigStorage_Factory create(Provider<Context> contextProvider) {
    return new WidgetConfigStorage_Factory(contextProvider);
  }

  public static WidgetConfigStorage newInstance(Context context) {
    return new WidgetConfigStorage(context);
  }
}
