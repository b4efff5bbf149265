/*
 * Supplies Dagger bindings for local identity: a user-id factory provider and three string stores
 * built over SharedPreferences. The constructor resolves an Application from the given Context.
 * That instance decides whether the app's own UserIdFactoryProvider or the injected default
 * factory is used. Each store is qualified by @AdvertisingId, @DeviceId or @UserId and receives
 * its own key from the matching key method, so the three values live side by side in the same
 * SharedPreferences.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingId;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceId;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserId;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactoryProvider;
import pl.lordator.lib.android.eventapi.core.persistent.SharedPrefsKeyStore;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

import timber.log.Timber;

/**
 * Dagger Module for local identity providing. for default implementations of stores
 */
@dagger.Module
public class LocalIdentityModule {
    public final Application app;

    /**
     * Tries the context itself first, then its application context. If neither is an Application,
     * app stays null and providesUserIdFactoryProvider falls back to the default factory. A null
     * context throws NullPointerException at getApplicationContext.
     */
    public LocalIdentityModule(Context context) {
        if (context instanceof Application) {
            app = (Application) context;
            Timber.d("Initialized %s with passed context, without the need of extraction [%s]", LocalIdentityModule.class.getSimpleName(), app.getClass().getSimpleName());
        } else if (context.getApplicationContext() != null && context.getApplicationContext() instanceof Application) {
            app = (Application) context.getApplicationContext();
            Timber.d("Initialized %s with extracted application context [%s]", LocalIdentityModule.class.getSimpleName(), app.getClass().getSimpleName());
        } else {
            app = null;
            Timber.d("Initialized %s with null. Passed context somehow can't obtain application's class instance", LocalIdentityModule.class.getSimpleName());
        }
    }

    @Singleton
    @Provides
    public UserIdFactoryProvider providesUserIdFactoryProvider(UserIdFactory defaultUserIdFactory) {
        // Uses the app as the provider only when it implements UserIdFactoryProvider and returns a
        // non-null factory. Otherwise it returns a lambda that always hands out the injected
        // default. Because the app itself is returned, later userIdFactory() calls go to the app
        // each time.
        if (app != null && app instanceof UserIdFactoryProvider) {
            Timber.i("Passed app instance implements %s interface", UserIdFactoryProvider.class.getSimpleName());
            UserIdFactoryProvider provider = (UserIdFactoryProvider) this.app;
            if (provider.userIdFactory() == null) {
                Timber.i("Implementation of %s returns null factory. Subsidizing with default one!", UserIdFactoryProvider.class.getSimpleName());
                return () -> defaultUserIdFactory;
            } else {
                Timber.i("Returning %s instance provider.", provider.userIdFactory().getClass().getSimpleName());
                return provider;
            }
        } else {
            Timber.i("Passed app instance DOES NOT implement %s interface. Subsidizing with default one!", UserIdFactoryProvider.class.getSimpleName());
            return () -> defaultUserIdFactory;
        }
    }

    @Provides
    @Singleton
    @AdvertisingId
    public WriteableStore<String> providesAdvertisingIdStore(SharedPreferences prefs, @AdvertisingId String key) {
        return new SharedPrefsKeyStore(prefs, key);
    }

    @Provides
    @Singleton
    @DeviceId
    public WriteableStore<String> providesDeviceIdStore(SharedPreferences prefs, @DeviceId String key) {
        return new SharedPrefsKeyStore(prefs, key);
    }

    @Provides
    @Singleton
    @UserId
    public WriteableStore<String> providesUserIdStore(SharedPreferences prefs, @UserId String key) {
        return new SharedPrefsKeyStore(prefs, key);
    }

    /**
     * These keys must stay distinct because all three stores are built over the same
     * SharedPreferences; a shared key would make two stores read and write the same entry.
     */
    @Provides
    @Singleton
    @AdvertisingId
    public String providesAdvertisingIdKey() {
        return "aId";
    }

    @Provides
    @Singleton
    @DeviceId
    public String providesDeviceIdKey() {
        return "dId";
    }

    @Provides
    @Singleton
    @UserId
    public String providesUserIdKey() {
        return "uId";
    }
}
