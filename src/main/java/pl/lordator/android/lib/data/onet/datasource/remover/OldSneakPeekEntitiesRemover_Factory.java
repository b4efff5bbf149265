/*
 * Dagger factory for OldSneakPeekEntitiesRemover. create returns one shared factory, while get and
 * newInstance build a new remover, with its own Moshi adapter, on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

public final class OldSneakPeekEntitiesRemover_Factory implements Factory<OldSneakPeekEntitiesRemover> {
  @Override
  public OldSneakPeekEntitiesRemover get() {
    return newInstance();
  }

  public static OldSneakPeekEntitiesRemover_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OldSneakPeekEntitiesRemover newInstance() {
    return new OldSneakPeekEntitiesRemover();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created lazily.
   */
  public static final class InstanceHolder {
    public static final OldSneakPeekEntitiesRemover_Factory INSTANCE = new OldSneakPeekEntitiesRemover_Factory();
  }
}
