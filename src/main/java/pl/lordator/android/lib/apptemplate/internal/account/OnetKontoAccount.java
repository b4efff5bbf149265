/*
 * Account backed by an OnetKonto instance that it builds itself from the application and
 * configuration. Each method forwards to that instance. Email and user id are read from the user
 * profile, and both come back null when there is no profile.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import android.app.Application;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.UserPublicNames;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;

public class OnetKontoAccount implements Account {

    @NonNull
    public final OnetKonto onetKonto;

    public OnetKontoAccount(@NonNull Application app, @NonNull OnetAccountConfiguration configuration) {
        // Each account object creates its own OnetKonto, eagerly, in the constructor.
        onetKonto = new OnetKonto(app, configuration);
    }

    @Override
    public Observable<Boolean> checkAgreement() {
        return onetKonto.checkAgreement();
    }

    @Override
    public String getEmail() {
        // getUserProfile is called twice, once for the null check and again for the value.
        return onetKonto.getUserProfile() != null ? onetKonto.getUserProfile().getEmail() : null;
    }

    @Override
    public Long getUserId() {
        // The profile id is boxed with Long.valueOf. A missing profile gives null rather than 0.
        return onetKonto.getUserProfile() != null ? Long.valueOf(onetKonto.getUserProfile().getOnetUserId()) : null;
    }

    @Override
    public Observable<UserPublicNames> getUserPublicNames() {
        return onetKonto.userPublicNames();
    }

    @Override
    public boolean isAgreementFeatureEnabled() {
        return onetKonto.isAgreementFeatureEnabled();
    }

    @Override
    public boolean isLogged() {
        return onetKonto.isLogged();
    }

    @Override
    public void logout() {
        onetKonto.logout();
    }
}
