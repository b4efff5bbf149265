/*
 * Dagger factory that makes a new FacebookComments on each get call and asks the configuration
 * provider for a value every time; create wraps a provider in such a factory.
 */
package pl.lordator.android.comments.facebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookComments_Factory implements Factory<FacebookComments> {

    public final Provider<FacebookConfiguration> configurationProvider;

    public FacebookComments_Factory(Provider<FacebookConfiguration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public FacebookComments get() {
        return new FacebookComments(
                configurationProvider.get()
        );
    }

    public static Factory<FacebookComments> create(Provider<FacebookConfiguration> configurationProvider) {
        return new FacebookComments_Factory(
                configurationProvider);
    }

}
