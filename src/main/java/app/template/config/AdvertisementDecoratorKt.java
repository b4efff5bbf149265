package app.template.config;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider$1;

public final class AdvertisementDecoratorKt {

    /**
     * Returns the library's default advertisement list decorator.
     */
    public static AdvertisementListProvider.AdvertisementListDecorator newAdvertisementDecorator() {
        // Each call returns a new decorator instance.
        return new AdvertisementListProvider$1();
    }

}
