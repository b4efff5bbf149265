/*
 * Immutable analytics settings built through an AutoValue builder. builder() presets schemaVersion
 * to 2.0.0 and throwsOnError to false. Because no property is marked nullable, build() throws
 * IllegalStateException if any other property is left unset.
 */
package pl.lordator.lib.android.eventapi.appevent;

import com.google.auto.value.AutoValue;

/**
 * Model for analytics configuration.
 */
@AutoValue
public abstract class AppEventConfig {

    public abstract String cms();
    public abstract Boolean showLogs();
    public abstract String schemaVersion();
    public abstract String tenantId();
    public abstract String defaultAdArea();
    public abstract String adTarget();
    /**
     * Primitive int, so unlike the Boolean properties it can never hold null.
     */
    public abstract int portal();
    public abstract Boolean throwsOnError();

    /**
     * The preset values are only defaults; calling the same setter again before build replaces
     * them.
     */
    public static Builder builder() {
        return new AutoValue_AppEventConfig.Builder()
                .schemaVersion(DEFAULT_SCHEMA_VERSION)
                .throwsOnError(false);
    }

    public static final String DEFAULT_SCHEMA_VERSION = "2.0.0";

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder cms(String value);
        public abstract Builder showLogs(Boolean value);
        public abstract Builder schemaVersion(String value);
        public abstract Builder tenantId(String value);
        public abstract Builder defaultAdArea(String value);
        public abstract Builder adTarget(String value);
        public abstract Builder portal(int value);
        public abstract Builder throwsOnError(Boolean value);
        public abstract AppEventConfig build();
    }
}
