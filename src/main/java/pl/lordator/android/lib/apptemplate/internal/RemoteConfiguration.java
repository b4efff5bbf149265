/*
 * Gathers the remote config source, the static app configuration and the build type into one
 * injected object. Most methods just forward to AppTemplateRemoteConfig. The only logic of its own
 * decides which categories are shown. Type 4 is always supported, and type 6 only when magazines
 * are available. A debug or alpha build makes magazines available whatever the two flags say.
 */
package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.domain.onet.model.Category;

public class RemoteConfiguration {
    /**
     * Build type values are compared with case-sensitive equals against the injected buildType,
     * and either one counts as a developer build.
     */
    public static final String DEVELOP_BUILD_DEBUG = "debug";
    public static final String DEVELOP_BUILD_ALPHA = "alpha";

    @NonNull
    public final AppTemplateRemoteConfig appTemplateRemoteConfig;
    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    public final String buildType;

    @Inject
    public RemoteConfiguration(@NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                               @NonNull AppTemplateRemoteConfig appTemplateRemoteConfig,
                               @Named("buildType") @NonNull String buildType) {
        this.appConfiguration = appConfiguration;
        this.appTemplateRemoteConfig = appTemplateRemoteConfig;
        this.buildType = buildType;
    }

    private boolean isDeveloperBuild() {
        // equals is called on the constant, so a null buildType gives false instead of throwing.
        return DEVELOP_BUILD_DEBUG.equals(buildType) || DEVELOP_BUILD_ALPHA.equals(buildType);
    }

    private boolean isMagazineAvailable() {
        // && binds tighter than ||, so this reads developer || (enabled && available). For
        // example, a release build with the list enabled but the remote flag false gives false.
        return isDeveloperBuild() || appConfiguration.isMagazineListEnabled() && appTemplateRemoteConfig.isMagazineListAvailable();
    }

    public String getContentApiCookie() {
        return appTemplateRemoteConfig.getContentApiCookie();
    }

    public String getCountriesOpeningRelatedArticlesInWeb() {
        return appTemplateRemoteConfig.getCountriesOpeningRelatedArticlesInWeb();
    }

    public String getCountriesWithPremiumDisabled() {
        return appTemplateRemoteConfig.getCountriesWithPremiumDisabled();
    }

    public KillSwitchModel getKillSwitch() {
        return appTemplateRemoteConfig.getKillSwitch();
    }

    public void initialize() {
        appTemplateRemoteConfig.initialize();
    }

    public boolean isAudioPlayerPremiumLock() {
        return appTemplateRemoteConfig.isAudioPlayerPremiumLock();
    }

    public boolean isCategorySupported(@NonNull Category category) {
        // The same precedence applies here. Type 4 returns true without checking magazines, type 6
        // defers to isMagazineAvailable, and every other type gives false.
        return category.getType() == 4
                || category.getType() == 6 && isMagazineAvailable();
    }

    public boolean isForumDisabled() {
        return appTemplateRemoteConfig.isForumDisabled();
    }

    public boolean isPremiumAlwaysLockCategory(String category) {
        return appTemplateRemoteConfig.isPremiumAlwaysLockCategory(category);
    }

}
