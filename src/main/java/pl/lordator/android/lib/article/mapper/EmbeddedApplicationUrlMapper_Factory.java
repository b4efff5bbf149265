/*
 * Dagger factory for the no-argument EmbeddedApplicationUrlMapper. create always returns the same
 * lazily made factory from InstanceHolder, and get or newInstance builds a new mapper each time.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbeddedApplicationUrlMapper_Factory implements Factory<EmbeddedApplicationUrlMapper> {
  @Override
  public EmbeddedApplicationUrlMapper get() {
    return newInstance();
  }

  public static EmbeddedApplicationUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link EmbeddedApplicationUrlMapper#EmbeddedApplicationUrlMapper()}. */
  public static EmbeddedApplicationUrlMapper newInstance() {
    return new EmbeddedApplicationUrlMapper();
  }

  public static final class InstanceHolder {
    public static final EmbeddedApplicationUrlMapper_Factory INSTANCE = new EmbeddedApplicationUrlMapper_Factory();
  }
}
