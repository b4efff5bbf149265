/*
 * User account contract implemented by EmptyAccount and OnetKontoAccount. Email and id use
 * reference types so a missing user can come back as null.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.UserPublicNames;

public interface Account {

    Observable<Boolean> checkAgreement();

    String getEmail();

    Long getUserId();

    Observable<UserPublicNames> getUserPublicNames();

    boolean isAgreementFeatureEnabled();

    boolean isLogged();

    void logout();

}
