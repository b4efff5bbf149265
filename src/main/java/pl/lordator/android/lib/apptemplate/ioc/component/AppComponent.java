/*
 * Root Dagger graph of the template app, assembled from the listed modules and exposing the
 * injection and lookup methods of AppTemplateComponent; bindings marked @Singleton are created
 * once per built component.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.GalleryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.PushPlatformModule;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        AnalyticsModule.class,
        OnetApiModule.class,
        NetworkModule.class,
        GalleryModule.class,
        PaywallModule.class,
        RepositoryModule.class,
        ConfigurationModule.class,
        PushPlatformModule.class,
        MainActivityModule.class,
        PaidContentModule.class
})
public interface AppComponent extends AppTemplateComponent {

    @Override
    PushPlatform pushPlatform();

    // application must be set before build(), or Dagger's build() throws IllegalStateException;
    // the instance becomes the AppTemplateApplication binding that ApplicationModule hands out as
    // Application and Context.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(AppTemplateApplication application);

        /**
         * Lets the caller supply the ConfigurationModule instance that the graph uses.
         */
        Builder configurationModule(ConfigurationModule configurationModule);

        AppComponent build();
    }
}
