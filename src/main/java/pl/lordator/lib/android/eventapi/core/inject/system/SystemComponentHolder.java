/*
 * Keeps one process-wide SystemComponent, built lazily on the first get call from the context
 * passed to that call.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.Context;

public final class SystemComponentHolder {

  public static SystemComponent instance;

  public SystemComponentHolder() {
    throw new AssertionError("No instances please.");
  }

  public static SystemComponent get(Context context) {
    // Later calls skip this branch, ignore their context argument and return the component built
    // first.
    if (instance == null) {
      instance = DaggerSystemComponent.builder()
          .systemModule(new SystemModule(context))
          .build();
    }

    return instance;
  }
}
