/*
 * Creates a LocationModule instance through a static method.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

public final class LocationModule_Proxy {
  public static LocationModule newInstance() {
    return new LocationModule();
  }
}
