/*
 * Holds an embedded web block made of an optional embedded div string, an optional url and an ad
 * area, none of them required, and reports a fixed type. It is built like the other block models:
 * builder() returns the private Impl, chained setters fill it, and build() hands it to the
 * constructor. The constructor passes the builder to BlockModel and copies the three fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class WebBlockModel extends BlockModel {

    @Nullable
    public final String embededDiv;
    @Nullable
    public final String url;
    /**
     * Unlike embededDiv and url, this field is not final, so code holding the model can reassign
     * it directly.
     */
    @Nullable
    public String dfpArea;


    public WebBlockModel(WebBlockModelBuilder<?, ?> b) {
        super(b);
        this.embededDiv = b.embededDiv;
        this.url = b.url;
        this.dfpArea = b.dfpArea;
    }

    public static WebBlockModelBuilder<?, ?> builder() {
        return new WebBlockModelBuilderImpl();
    }


    @Override
    public int getType() {
        // Every web block returns this value, whatever was given to the builder.
        return 16;
    }

    public static abstract class WebBlockModelBuilder<C extends WebBlockModel, B extends WebBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        public String embededDiv;
        public String url;
        public String dfpArea;

        public B embededDiv(@Nullable String embededDiv) {
            this.embededDiv = embededDiv;
            return self();
        }

        public B url(@Nullable String url) {
            this.url = url;
            return self();
        }

        public B dfpArea(@Nullable String dfpArea) {
            this.dfpArea = dfpArea;
            return self();
        }

        @Override
        public String toString() {
            return "WebBlockModel.WebBlockModelBuilder(super=" + super.toString() + ", embededDiv=" + this.embededDiv + ", url=" + this.url + ", dfpArea=" + this.dfpArea + ")";
        }
    }

    public static final class WebBlockModelBuilderImpl extends WebBlockModelBuilder<WebBlockModel, WebBlockModelBuilderImpl> {
        private WebBlockModelBuilderImpl() {
        }

        @Override
        public WebBlockModel build() {
            return new WebBlockModel(this);
        }

        @Override
        public WebBlockModelBuilderImpl self() {
            return this;
        }
    }
}
