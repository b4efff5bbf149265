/*
 * Fetches surveys over the network only when three guard conditions hold, and reports the parsed
 * list or any error to the callback given at construction. On success it records the fetch time,
 * parses the active surveys and appends the paused ones to the same list before calling
 * onSurveysFetched. When the guard fails, nothing is requested and neither callback method runs.
 */
package com.instabug.survey.network;

import android.content.Context;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.network.Request;
import com.instabug.survey.models.Survey;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveysFetcher {

    public interface SurveysCallback {
        void onSurveysFetched(List<Survey> surveys);

        void onError(Throwable throwable);
    }

    public SurveysCallback callback;

    public SurveysFetcher(SurveysCallback callback) {
        this.callback = callback;
    }

    public void fetchSurveys(Context appContext, final String availableLocalesHeader) throws JSONException {
        // Skip the request if surveys were fetched within the last 10 seconds
        if (hasFeaturesFetchedBefore() &&
                com.instabug.survey.h.g.d() /* surveys available */ &&
                ((System.currentTimeMillis() - com.instabug.survey.g.c.e() /* last fetched at */) > 10 * 1000)) {
            // Reached only when more than 10,000 ms have passed: a last fetch 12,000 ms ago
            // proceeds, while one 5,000 ms ago returns without calling back.
            com.instabug.survey.network.service.a.a().a(appContext, availableLocalesHeader, new Request.Callbacks<JSONObject, Throwable>() {
                @Override
                public void onSucceeded(JSONObject jsonObject) {
                    try {
                        // Stored before parsing, so a response that fails to parse still counts as
                        // a fetch for the time check.
                        com.instabug.survey.g.c.c(System.currentTimeMillis()); // last fetched at

                        List<Survey> surveys = Survey.fromJson(jsonObject);
                        surveys.addAll(Survey.getPausedSurveysFromJson(jsonObject));

                        callback.onSurveysFetched(surveys);
                    } catch (JSONException e) {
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

    private boolean hasFeaturesFetchedBefore() {
        return InstabugCore.isFeaturesFetchedBefore();
    }

}
