/*
 * Abstract publication identifier whose string form is a comma-separated record starting with
 * "PV". builder presets cms and portal, throwing if either is null, and leaves publicationId and
 * publicationType to be set before build.
 */
package pl.lordator.lib.android.eventapi.appevent.cms;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CmsId {

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder cms(String cms);

        public abstract Builder publicationId(String value);

        public abstract Builder portal(Integer value);

        public abstract Builder publicationType(String value);

        public abstract Builder pageNumber(@Nullable Integer value);

        public abstract Builder parentId(@Nullable String value);

        public abstract CmsId build();

        @Override
        public String toString() {
            // Builds on every call, so printing an incomplete builder throws IllegalStateException
            // instead of returning text.
            return build().toString();
        }
    }

    public static Builder builder(String cms, Integer portalId) {
        return new AutoValue_CmsId.Builder()
                .cms(cms)
                .portal(portalId);
    }

    public abstract String cms();

    public abstract String publicationId();

    public abstract Integer portal();

    public abstract String publicationType();

    @Nullable
    public abstract Integer pageNumber();

    @Nullable
    public abstract String parentId();

    @Override
    public String toString() {
        // For cms "x", publicationId "42", portal 7, type "article" and page 2 this gives
        // "PV,x,42,7,article,2". parentId is appended only when pageNumber is present, so a parent
        // without a page is left out.
        String result = "PV," + cms() + ',' + publicationId() + ',' + portal() + ',' + publicationType();
        if (pageNumber() != null) {
            result += "," + pageNumber();
            if (parentId() != null) {
                result += "," + parentId();
            }
        }
        return result;
    }
}
