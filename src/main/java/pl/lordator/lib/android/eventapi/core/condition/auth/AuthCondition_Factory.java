/*
 * Stateless Dagger factory: create returns the shared INSTANCE, while get, provideInstance and
 * newAuthCondition each construct a new AuthCondition and keep no reference to it.
 */
package pl.lordator.lib.android.eventapi.core.condition.auth;

import dagger.internal.Factory;

public final class AuthCondition_Factory implements Factory<AuthCondition> {
    public static final AuthCondition_Factory INSTANCE = new AuthCondition_Factory();

    public static AuthCondition_Factory create() {
        return INSTANCE;
    }

    public static AuthCondition newAuthCondition() {
        return new AuthCondition();
    }

    public static AuthCondition provideInstance() {
        return new AuthCondition();
    }

    @Override
    public AuthCondition get() {
        return provideInstance();
    }
}
