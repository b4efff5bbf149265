/*
 * Supplies the advertisement list decorator by calling EMPTY_PROVIDER.provide() on every request
 * rather than caching the result.
 */
package app.template.config;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;

public final class AdvertisementDecoratorKt {

    /**
     * Returns the library's default advertisement list decorator.
     */
    public static AdvertisementListProvider.AdvertisementListDecorator newAdvertisementDecorator() {
        return AdvertisementListProvider.EMPTY_PROVIDER.provide();
    }

}
