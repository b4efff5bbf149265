/*
 * Account used when no user service is present. It reports not logged in, agreement feature off
 * and an empty public-names stream. Email, id and the agreement observable are all null, and
 * logout does nothing.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.UserPublicNames;

public class EmptyAccount implements Account {

    @Override
    public Observable<UserPublicNames> getUserPublicNames() {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> checkAgreement() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public Long getUserId() {
        return null;
    }

    @Override
    public boolean isAgreementFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isLogged() {
        return false;
    }

    @Override
    public void logout() {
    }
}
