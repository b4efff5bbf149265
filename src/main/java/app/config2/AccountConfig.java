/*
 * Holds account request settings copied once from an AccountConfigView, passing that same view on
 * to BaseRequest. It returns the copied values through the same interface, so an AccountConfig can
 * itself be the source for another one.
 */
package app.config2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import request.BaseRequest;

public class AccountConfig extends BaseRequest implements AccountConfigView{

    public final String accountDataRequestUrl;
    public final String userDataRequestUrl;
    public String eventsApiUuid;
    public List<String> blockedAccounts;

    public AccountConfig(AccountConfigView data) {
        super(data);
        accountDataRequestUrl = data.getAccountDataRequestUrl();
        userDataRequestUrl = data.getUserDataRequestUrl();
        eventsApiUuid = data.getEventsApiUuid();
        blockedAccounts = data.getBlockedAccounts();
    }

    @Override
    public String getAccountDataRequestUrl() {
        return accountDataRequestUrl;
    }

    @Nullable
    @Override
    public List<String> getBlockedAccounts() {
        return blockedAccounts;
    }

    @Nullable
    @Override
    public String getEventsApiUuid() {
        return eventsApiUuid;
    }

    @Override
    public String getUserDataRequestUrl() {
        return userDataRequestUrl;
    }
}
