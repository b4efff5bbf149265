/*
 * Declares the immutable width-and-height value and its builder. builder returns
 * AutoValue_WindowSize.Builder, whose build fails unless both dimensions were set.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class WindowSize {

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder width(int width);

        public abstract Builder height(int height);

        public abstract WindowSize build();
    }

    public abstract int width();

    public abstract int height();

    public static Builder builder() {
        return new AutoValue_WindowSize.Builder();
    }
}
