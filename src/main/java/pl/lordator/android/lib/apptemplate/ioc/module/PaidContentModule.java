/*
 * Supplies the paywall objects to the dependency graph. The PaidContentVerifier is built from the
 * Piano and app configuration, and the ArticlePaidContentDelegate wraps that verifier. Both
 * bindings are singletons, so within one component the delegate gets the same verifier instance as
 * every other consumer.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;

@dagger.Module
public class PaidContentModule
{

    @Provides
    @Singleton
    public PaidContentVerifier providePaidContentVerifier(AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                                                          AppTemplateApplicationConfiguration.AppConfiguration appConfiguration)
    {
        // The configuration values must already be resolvable in the graph, since this binding
        // only forwards them to the constructor.
        return new PaidContentVerifier(pianoConfiguration, appConfiguration);
    }


    @Provides
    @Singleton
    public ArticlePaidContentDelegate provideArticlePaidContentDelegate(PaidContentVerifier paidContentVerifier)
    {
        return new ArticlePaidContentDelegate(paidContentVerifier);
    }
}
