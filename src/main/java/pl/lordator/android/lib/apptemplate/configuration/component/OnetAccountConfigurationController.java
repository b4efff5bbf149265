/*
 * Turns the injected OnetKontoConfiguration into an OnetAccountConfiguration.
 * createOnetAccountConfiguration passes seven of its values to the constructor and sets the two
 * agreement values afterwards.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;

public class OnetAccountConfigurationController {
    @NonNull public final AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;

    @Inject
    public OnetAccountConfigurationController(
        @NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        this.onetKontoConfiguration = onetKontoConfiguration;
    }

    /**
     * Reads every getter again on each call and returns a new object.
     */
    public OnetAccountConfiguration createOnetAccountConfiguration() {
        // The arguments are positional and must match the constructor's parameter order: portal
        // id, client id, app name, app version, client secret, service id, agree type.
        OnetAccountConfiguration configuration =
            new OnetAccountConfiguration(onetKontoConfiguration.getPortalId(),
                onetKontoConfiguration.getClientId(),
                onetKontoConfiguration.getAppName(),
                onetKontoConfiguration.getAppVersion(),
                onetKontoConfiguration.getClientSecret(),
                onetKontoConfiguration.getServiceId(),
                onetKontoConfiguration.getAgreeType());

        configuration.setAgreements(onetKontoConfiguration.getAgreements());
        configuration.setAgreementsAfterLogin(onetKontoConfiguration.getAgreementsAfterLogin());

        return configuration;
    }

}
