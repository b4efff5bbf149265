/*
 * A Dagger Factory for the argument-free SocialModelDataMapper. create hands out one shared
 * factory held by InstanceHolder, while get still builds a new mapper on each call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class SocialModelDataMapper_Factory implements Factory<SocialModelDataMapper> {
  @Override
  public SocialModelDataMapper get() {
    return newInstance();
  }

  public static SocialModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SocialModelDataMapper#SocialModelDataMapper()}. */
  public static SocialModelDataMapper newInstance() {
    return new SocialModelDataMapper();
  }

  /**
   * The nested holder class lets the JVM create the shared factory lazily, on first access to
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SocialModelDataMapper_Factory INSTANCE =
        new SocialModelDataMapper_Factory();
  }
}
