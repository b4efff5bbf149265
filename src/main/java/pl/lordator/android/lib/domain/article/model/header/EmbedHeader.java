/*
 * Wraps one required string, embededDiv, as a header of type EMBED. It is built either directly or
 * through a small builder that forwards its single field to the constructor.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;

public class EmbedHeader extends Header {

    @NonNull
    public final String embededDiv;

    /**
     * A null embededDiv throws NullPointerException. An empty string passes, since only null is
     * checked.
     */
    public EmbedHeader(@NonNull String embededDiv) {
        if (embededDiv == null) {
            throw new NullPointerException("embededDiv is marked non-null but is null");
        } else {
            this.embededDiv = embededDiv;
        }
    }

    public static EmbedHeader.EmbedHeaderBuilder builder() {
        return new EmbedHeader.EmbedHeaderBuilder();
    }

    @NonNull
    public String getEmbededDiv() {
        return this.embededDiv;
    }

    @Override
    public int getType() {
        return Type.EMBED;
    }

    public static class EmbedHeaderBuilder {
        public String embededDiv;

        /**
         * Throws NullPointerException when embededDiv() was never called, because the builder
         * field starts as null.
         */
        public EmbedHeader build() {
            return new EmbedHeader(this.embededDiv);
        }

        public EmbedHeader.EmbedHeaderBuilder embededDiv(@NonNull String embededDiv) {
            this.embededDiv = embededDiv;
            return this;
        }

        @Override
        public String toString() {
            return "EmbedHeader.EmbedHeaderBuilder(embededDiv=" + this.embededDiv + ")";
        }
    }
}
