// Stand-in for the Piano Composer SDK's experience reply handler (io.piano.android.composer, not served).
package io.piano.android.composer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.piano.android.composer.listeners.EventTypeListener;
import io.piano.android.composer.listeners.ExceptionListener;
import io.piano.android.composer.listeners.ExperienceExecuteListener;
import io.piano.android.composer.listeners.MeterActiveListener;
import io.piano.android.composer.listeners.NonSiteListener;
import io.piano.android.composer.listeners.ShowLoginListener;
import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.model.EventModuleParams;
import io.piano.android.composer.model.ExperienceExecute;
import io.piano.android.composer.model.MeterActive;
import io.piano.android.composer.model.NonSite;
import io.piano.android.composer.model.ShowLogin;
import io.piano.android.composer.model.ShowTemplate;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads an experience reply ({"models":{"result":{"events":[..]},"xbc":..,"tbc":..,"tac":..},"errors":[..]}),
 * keeps the browser cookies in the composer's preferences for the next request and hands each event, in the
 * reply's order, to the composer's listeners of its type. A failed call, an HTTP error, an unreadable reply
 * or a reply with errors goes to the exception listeners instead.
 */
public class ComposerCallback implements Callback {

    public static final String PREFERENCES = "io.piano.android.composer";

    private final PianoComposer composer;

    public ComposerCallback(PianoComposer composer) {
        this.composer = composer;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        fail(new ComposerException(e));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        JSONObject reply;
        try {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                fail(new ComposerException("Experience execution failed with HTTP " + response.code()));
                return;
            }
            reply = new JSONObject(body);
        } catch (IOException | JSONException e) {
            fail(new ComposerException(e));
            return;
        } finally {
            response.close();
        }

        JSONArray errors = reply.optJSONArray("errors");
        if (errors != null && errors.length() > 0) {
            JSONObject error = errors.optJSONObject(0);
            fail(new ComposerException(error != null ? error.optString("message", error.toString()) : errors.toString()));
            return;
        }
        JSONObject models = reply.optJSONObject("models");
        if (models == null) {
            fail(new ComposerException("Experience reply without models"));
            return;
        }
        saveCookies(models);
        JSONObject result = models.optJSONObject("result");
        JSONArray events = result != null ? result.optJSONArray("events") : null;
        if (events == null) {
            return;
        }
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null) dispatch(event);
        }
    }

    private void saveCookies(JSONObject models) {
        SharedPreferences.Editor editor = composer.context
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        for (String cookie : new String[]{"xbc", "tbc", "tac"}) {
            if (!models.isNull(cookie)) editor.putString(cookie, models.optString(cookie));
        }
        editor.apply();
    }

    private void dispatch(JSONObject event) {
        JSONObject module = event.optJSONObject("eventModuleParams");
        EventModuleParams moduleParams = new EventModuleParams(
                module != null ? module.optString("moduleId", "") : "",
                module != null ? module.optString("moduleName", "") : "");
        JSONObject params = event.optJSONObject("eventParams");
        if (params == null) params = new JSONObject();

        switch (event.optString("eventType")) {
            case "showTemplate":
                deliver(ShowTemplateListener.class, new ShowTemplate(moduleParams, params.optString("templateId", null),
                        params.optString("templateVariantId", null), params.optString("displayMode", "modal"),
                        params.optString("url", null)));
                break;
            case "showLogin":
                deliver(ShowLoginListener.class, new ShowLogin(moduleParams, params.optString("userProvider", null)));
                break;
            case "meterActive":
                deliver(MeterActiveListener.class, new MeterActive(moduleParams, params.optString("meterName", null),
                        params.optInt("views"), params.optInt("viewsLeft"), params.optInt("maxViews")));
                break;
            case "nonSite":
                deliver(NonSiteListener.class, new NonSite(moduleParams));
                break;
            case "experienceExecute":
                deliver(ExperienceExecuteListener.class, new ExperienceExecute(moduleParams));
                break;
            default:
                // event types this app does not listen to
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(Class<? extends EventTypeListener<T>> type, T event) {
        for (EventTypeListener<?> listener : composer.listeners) {
            if (type.isInstance(listener)) ((EventTypeListener<T>) listener).onExecuted(event);
        }
    }

    private void fail(ComposerException exception) {
        for (ExceptionListener listener : composer.exceptionListeners) {
            listener.onExecuted(exception);
        }
    }
}
