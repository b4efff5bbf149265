/*
 * Immutable library configuration holding the endpoint base URL, the API key and a
 * PubConsentProvider. It is built through the abstract Builder, whose concrete form is
 * AutoValue_EventApiConfig.
 */
package pl.lordator.lib.android.eventapi.core.config;

import android.content.Context;

import com.google.auto.value.AutoValue;

import pl.lordator.lib.android.eventapi.core.R;

@AutoValue
public abstract class EventApiConfig {

    public abstract String baseUrl();

    public abstract String apiKey();

    public abstract PubConsentProvider pubConsentProvider();

    /**
     * Pre-fills baseUrl from the ea_default_enddpoint string resource. The caller may still
     * override it, and must set apiKey and pubConsentProvider, or build throws.
     */
    public static Builder builder(Context context) {
        return new AutoValue_EventApiConfig.Builder()
                .baseUrl(context.getString(R.string.ea_default_enddpoint));
    }

    /**
     * Starts empty, so baseUrl must be set as well before build.
     */
    public static Builder builder() {
        return new AutoValue_EventApiConfig.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder baseUrl(String baseUrl);

        public abstract Builder apiKey(String apiKey);

        public abstract Builder pubConsentProvider(PubConsentProvider pubConsentProvider);

        public abstract EventApiConfig build();
    }
}
