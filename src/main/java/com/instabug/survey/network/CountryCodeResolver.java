package com.instabug.survey.network;

import android.content.Context;

import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.announcements.cache.AnnouncementCache;
import com.instabug.survey.settings.SurveyPrefs;
import com.instabug.survey.models.SurveyConfig;
import com.instabug.survey.network.service.SurveyService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests the country-code survey config and reports it through the callback, as one onResolved
 * or one onError.
 */
public class CountryCodeResolver {

    public interface ResolveCallback {
        void onResolved(SurveyConfig surveyConfig);

        void onError(Throwable throwable);
    }

    /**
     * This field is read when the response arrives, not when the request starts. Replacing it
     * mid-request redirects the result.
     */
    public ResolveCallback callback;

    public CountryCodeResolver(ResolveCallback callback) {
        this.callback = callback;
    }

    public void resolveCountryCode(Context appContext) throws JSONException {
        SurveyService.getInstance().resolveCountryCode(appContext, new Request.Callbacks<JSONObject, Throwable>() {
            @Override
            public void onSucceeded(JSONObject jsonObject) {
                InstabugSDKLogger.d(this, "resolveCountryCode succeed: " + jsonObject.toString());
                SurveyConfig config = new SurveyConfig();
                try {
                    config.fromJson(jsonObject.toString());
                    callback.onResolved(config);

                    // Fetch times are stored only after a successful parse and callback, so a
                    // malformed response leaves them unchanged and a later call can retry.
                    SurveyPrefs.setCountryCodeLastFetch(System.currentTimeMillis());
                    AnnouncementCache.setCountryCodeLastFetch(System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

}
