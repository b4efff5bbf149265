/*
 * Dagger factory for the no-argument EmbedHeaderDataMapper. create returns one shared factory
 * instance, while get builds a new mapper on each call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbedHeaderDataMapper_Factory implements Factory<EmbedHeaderDataMapper> {
  @Override
  public EmbedHeaderDataMapper get() {
    return newInstance();
  }

  public static EmbedHeaderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link EmbedHeaderDataMapper#EmbedHeaderDataMapper()}. */
  public static EmbedHeaderDataMapper newInstance() {
    return new EmbedHeaderDataMapper();
  }

  /**
   * The holder class puts off creating INSTANCE until create first touches it, and class
   * initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    public static final EmbedHeaderDataMapper_Factory INSTANCE = new EmbedHeaderDataMapper_Factory();
  }
}
