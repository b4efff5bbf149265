/*
 * Singleton-scoped Dagger component that joins the queue, network, config, user agent and identity
 * modules with the JSON and system components it depends on. Objects bound with @Singleton live as
 * long as one instance of this component.
 */
package pl.lordator.lib.android.eventapi.core.inject;

import javax.inject.Singleton;

import dagger.Component;

import pl.lordator.lib.android.eventapi.core.config.ConfigModule;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityModule;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponent;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponent;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;

/**
 * Main event api graph: queue, identities, network and the service delegate.
 */
@Singleton
@Component(
    modules = {QueueModule.class, NetworkModule.class, ConfigModule.class, UserAgentModule.class,
        RemoteIdentityModule.class, LocalIdentityModule.class},
    dependencies = {JsonComponent.class, SystemComponent.class})
public interface SingletonComponent {

  // Android creates services, not Dagger, so the service's members are injected through this
  // method after it exists.
  void inject(EventApiService eventApiService);
}
