/*
 * Startup step that copies the bucket and key from the injected OcdnConfiguration into
 * process-wide static fields of ImageTransformBuilder, where every later use of that builder reads
 * them.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.image.transform.ImageTransformBuilder;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public class OcdnConfigurationController implements ConfigurationController {
    @NonNull public final AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration;

    @Inject
    public OcdnConfigurationController(@NonNull
        AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration) {
        this.ocdnConfiguration = ocdnConfiguration;
    }

    @Override
    public void initialize() {
        String prefix = ocdnConfiguration.getBucket();
        String signingKey = ocdnConfiguration.getKey();
        // Stores the OCDN bucket and key in static fields
        ImageTransformBuilder.transformPrefix = prefix;
        // These are static assignments, so a second initialize call or another controller instance
        // overwrites the values for all callers.
        ImageTransformBuilder.signingKey = signingKey;
    }
}
