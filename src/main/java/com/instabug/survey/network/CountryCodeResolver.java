/*
 * Requests country information asynchronously and passes the outcome to the callback given at
 * construction. On success, the response JSON is parsed into a config object and delivered through
 * onResolved, and then two fetch timestamps are stored. A parse failure or a failed request goes
 * to onError instead.
 */
package com.instabug.survey.network;

import android.content.Context;

import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeResolver {

    public interface ResolveCallback {
        void onResolved(com.instabug.survey.models.a surveyConfig);

        void onError(Throwable throwable);
    }

    /**
     * Public and non-final, so it can be replaced; the value held when the response arrives is the
     * one notified.
     */
    public ResolveCallback callback;

    public CountryCodeResolver(ResolveCallback callback) {
        this.callback = callback;
    }

    public void resolveCountryCode(Context appContext) throws JSONException {
        com.instabug.survey.network.service.a.a().b(appContext, new Request.Callbacks<JSONObject, Throwable>() {
            @Override
            public void onSucceeded(JSONObject jsonObject) {
                InstabugSDKLogger.d(this, "resolveCountryCode succeed: " + jsonObject.toString());
                com.instabug.survey.models.a config = new com.instabug.survey.models.a(); // the country info
                try {
                    config.fromJson(jsonObject.toString());
                    callback.onResolved(config);

                    // Both timestamps are written only after parsing and onResolved succeed; a
                    // JSONException skips them.
                    com.instabug.survey.g.c.a(System.currentTimeMillis()); // surveys: country code last fetch
                    com.instabug.survey.d.d.a.b(System.currentTimeMillis()); // announcements: country code last fetch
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
