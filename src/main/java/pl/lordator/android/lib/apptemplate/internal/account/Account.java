package pl.lordator.android.lib.apptemplate.internal.account;

import j.c.m_2;

import pl.lordator.android.lib.onetkonto.UserPublicNames;

/**
 * Implemented by OnetKontoAccount and by the no-op EmptyAccount.
 */
public interface Account {

    m_2<Boolean> checkAgreement();

    String getEmail();

    Long getUserId();

    m_2<UserPublicNames> getUserPublicNames();

    boolean isAgreementFeatureEnabled();

    boolean isLogged();

    void logout();

}
