/*
 * Stateless Dagger factory for FirstRunCondition, with create handing out the shared INSTANCE and
 * newFirstRunCondition building a condition directly.
 */
package pl.lordator.lib.android.eventapi.core.condition.first.run;

import dagger.internal.Factory;

public final class FirstRunCondition_Factory implements Factory<FirstRunCondition> {
    public static final FirstRunCondition_Factory INSTANCE = new FirstRunCondition_Factory();

    public static FirstRunCondition_Factory create() {
        return INSTANCE;
    }

    public static FirstRunCondition newFirstRunCondition() {
        return new FirstRunCondition();
    }

    public static FirstRunCondition provideInstance() {
        return new FirstRunCondition();
    }

    @Override
    public FirstRunCondition get() {
        return provideInstance();
    }
}
