/*
 * Supplies ListQueryMapper instances. create returns one shared factory from InstanceHolder, while
 * get() and newInstance build a new mapper on each call, since the mapper has no dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

public final class ListQueryMapper_Factory implements Factory<ListQueryMapper> {
  @Override
  public ListQueryMapper get() {
    return newInstance();
  }

  public static ListQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListQueryMapper newInstance() {
    return new ListQueryMapper();
  }

  public static final class InstanceHolder {
    public static final ListQueryMapper_Factory INSTANCE = new ListQueryMapper_Factory();
  }
}
