/*
 * Dagger subcomponent that exposes AppTemplateRemoteConfig from its parent graph and declares no
 * modules of its own.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.Subcomponent;

import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;

@Subcomponent
public interface RemoteConfigSubcomponent {

    AppTemplateRemoteConfig remoteConfig();
}
