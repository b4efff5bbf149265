/*
 * Supplies PostWindowCondition for injection: the factory is one shared INSTANCE, while get and
 * both static methods each build a fresh object through the no-argument constructor.
 */
package pl.lordator.lib.android.eventapi.core.condition.window;

import dagger.internal.Factory;

public final class PostWindowCondition_Factory implements Factory<PostWindowCondition> {
  public static final PostWindowCondition_Factory INSTANCE = new PostWindowCondition_Factory();

  public static PostWindowCondition_Factory create() {
    return INSTANCE;
  }

  public static PostWindowCondition newPostWindowCondition() {
    return new PostWindowCondition();
  }

  public static PostWindowCondition provideInstance() {
    return new PostWindowCondition();
  }

  @Override
  public PostWindowCondition get() {
    return provideInstance();
  }
}
