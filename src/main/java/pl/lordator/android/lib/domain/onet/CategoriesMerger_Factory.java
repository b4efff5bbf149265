/*
 * Supplies CategoriesMerger objects to Dagger: one shared factory instance, reached through
 * create, builds a brand-new merger on every get call, so no merger is ever reused by this
 * factory.
 */
package pl.lordator.android.lib.domain.onet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesMerger_Factory implements Factory<CategoriesMerger> {
  @Override
  public CategoriesMerger get() {
    return newInstance();
  }

  public static CategoriesMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesMerger newInstance() {
    return new CategoriesMerger();
  }

  // The JVM initialises this nested class only when create first reads INSTANCE, so the shared
  // factory is built lazily.
  public static final class InstanceHolder {
    public static final CategoriesMerger_Factory INSTANCE = new CategoriesMerger_Factory();
  }
}
