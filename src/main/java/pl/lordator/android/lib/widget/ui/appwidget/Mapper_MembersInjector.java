/*
 * Sets the injected Context on an existing Mapper, either through injectMembers with the stored
 * provider or through the static injectContext that Mapper_Factory calls.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mapper_MembersInjector
    implements MembersInjector<Mapper> {
  public final Provider<Context> contextProvider;

  public Mapper_MembersInjector(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Mapper> create(Provider<Context> contextProvider) {  
    return new Mapper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Mapper instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Takes Object and casts it, so an argument that is not a Mapper throws ClassCastException.
   */
  public static void injectContext(Object instance, Context context) {
    ((Mapper) instance).context = context;
  }
}
