package pl.lordator.android.lib.apptemplate.internal.account;

import j.c.m_2;

import pl.lordator.android.lib.onetkonto.UserPublicNames;

/**
 * Logged-out account: not logged in, agreement feature disabled, no email or user id, and logout
 * does nothing.
 */
public class EmptyAccount implements Account {

    @Override
    public m_2<UserPublicNames> getUserPublicNames() {
        return m_2.empty();
    }

    @Override
    public m_2<Boolean> checkAgreement() {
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
