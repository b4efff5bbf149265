/*
 * Dagger factory for Mapper: each get() creates a new Mapper with the empty constructor and then
 * sets its Context from the provider, so no instance is shared between calls.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Mapper_Factory
    implements Factory<Mapper> {
  public final Provider<Context> contextProvider;

  public Mapper_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public Mapper get() {
    Mapper instance = newInstance();
    Mapper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Mapper_Factory create(Provider<Context> contextProvider) {  
    return new Mapper_Factory(contextProvider);
  }

  public static Mapper newInstance() {
    return new Mapper();
  }
}
