/*
 * Uploads a batch of events through an ad adapter once the adapter's config holds an events
 * account id. A missing id is fetched together with the blocked accounts. If the id is present but
 * the blocked accounts are unknown, only those are fetched. Each fetch replaces provider.config
 * with an updated copy. Without an id the result is a local response with an error code, and an
 * empty event list gives a local response without one. Otherwise each event is stamped with the id
 * and posted as JSON. Every result carries the id as its title.
 */
package app.communication.task;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import response.ApiResult;
import app.config2.AccountConfig;
import video.response.ResponseBase;
import video.response.ExtendedResponse;
import video.response.TitledResponse;
import app.events.EventList;
import app.player.events.send.EventJsonEncoder;
import app.player.events.send.EventRequestSender;
import app.player.events.send.EventRequestSenderFactory;
import ads.provider.AdProviderHolder;
import app.parser.ConfigResponseParser;
import app.parser.EtagResponseParser;
import app.parser.StatusResponseParser;
import ads.adapter.AdsAdapter;

import pl.lordator.fidget.common.communication.RequestSender;
import pl.lordator.fidget.player.events.model.Event;

public class EventUploadTask extends ResultTask<EventList, ExtendedResponse>  {

    public final String serviceName;
    public final List<String> tagList;

    /**
     * Passes a null service name and tag list to AdProviderHolder.
     */
    public EventUploadTask() {
        serviceName = null;
        tagList = null;
    }

    public EventUploadTask(String serviceName, List<String> list){
        this.serviceName = serviceName;
        this.tagList = list;
    }

    @Override
    public ExtendedResponse execute(@NonNull EventList eventList) throws IOException {
        ExtendedResponse result;
        AdsAdapter provider = new AdProviderHolder(serviceName, tagList).provider;

        boolean accountRetrieved = provider.config.eventsApiUuid != null && !provider.config.eventsApiUuid.isEmpty();
        if (!accountRetrieved) {
            retrieveAccount(provider);
        } else if (provider.config.blockedAccounts == null) {
            retrieveBlockedAccounts(provider);
        }
        // Recomputed because retrieveAccount may have replaced provider.config; a fetch that still
        // yields a null or empty id leads to the error branch.
        accountRetrieved = provider.config.eventsApiUuid != null && !provider.config.eventsApiUuid.isEmpty();

        if (!accountRetrieved) {
            result = new ExtendedResponse();
            // Local responses carry a fixed timestamp of 500 and whatever blocked accounts the
            // config currently holds.
            result.timestamp = 500L;
            result.values = provider.config.blockedAccounts;
            result.title = provider.config.eventsApiUuid;
            result.error = new ApiResult("9021", "");
        } else if (eventList.events.isEmpty()) {
            result = new ExtendedResponse();
            result.timestamp = 500L;
            result.values = provider.config.blockedAccounts;
            result.title = provider.config.eventsApiUuid;
        } else {
            String accountId = (provider.config.eventsApiUuid);
            // Overwrites the UUID field's tag on every event, so each event must have that field.
            for (Event event : eventList) {
                event.getField(Event.Field.UUID).tag = accountId;
            }
            EventRequestSender eventRequest = EventRequestSenderFactory.create("POST", provider.config);
            String jsonParams = EventJsonEncoder.createJsonParams(eventList, provider.config.blockedAccounts);
            eventRequest.requestMethod = provider.config.requestUrl;
            eventRequest.body = jsonParams;
            StatusResponseParser responseParser = new StatusResponseParser();
            // The parsed object is cast to ExtendedResponse, so StatusResponseParser must produce
            // that type.
            result = (ExtendedResponse) provider.retrieveObject(eventRequest, responseParser);
            result.title = provider.config.eventsApiUuid;
        }
        return result;
    }

    /**
     * Copies the current config and sets the id from the response label and the blocked accounts
     * from its values. A failing request throws IOException before the config is replaced.
     */
    private void retrieveAccount(AdsAdapter provider) throws IOException {
        RequestSender request = EventRequestSenderFactory.create("GET", provider.config);
        request.requestMethod = provider.config.userDataRequestUrl;
        EtagResponseParser responseParser = new EtagResponseParser();
        TitledResponse extendedResponse = (TitledResponse) provider.retrieveObject(request, responseParser);

        AccountConfig updatedConfig = new AccountConfig(provider.config);
        updatedConfig.eventsApiUuid = extendedResponse.label;
        updatedConfig.blockedAccounts = extendedResponse.values;
        provider.config = updatedConfig;
    }

    /**
     * Same copy-and-replace step, updating only the blocked accounts.
     */
    private void retrieveBlockedAccounts(AdsAdapter provider) throws IOException {
        RequestSender request = EventRequestSenderFactory.create("GET", provider.config);
        request.requestMethod = provider.config.accountDataRequestUrl;
        ConfigResponseParser responseParser = new ConfigResponseParser();
        ResponseBase configResponse = (ResponseBase) provider.retrieveObject(request, responseParser);

        AccountConfig updatedConfig = new AccountConfig(provider.config);
        updatedConfig.blockedAccounts = configResponse.values;
        provider.config = updatedConfig;
    }

}
