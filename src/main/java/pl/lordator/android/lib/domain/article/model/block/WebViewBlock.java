/*
 * Wraps a single required url as a Block.Type.WEBVIEW block, made directly or through
 * WebViewBlockBuilder.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

public class WebViewBlock extends Block {

    @NonNull public final String url;

    public WebViewBlock(@NonNull String url) {
        // A null url fails here, so every constructed block has a url to back getUrl's @NonNull.
        // An empty string is not rejected.
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        }
        this.url = url;
    }

    public static WebViewBlockBuilder builder() {
        return new WebViewBlockBuilder();
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("WebViewBlock(url=").append(getUrl()).append(")").toString();
    }

    @Override
    public int getType() {
        return Block.Type.WEBVIEW;
    }

    public static class WebViewBlockBuilder {
        public String url;

        /**
         * Throws the constructor's NullPointerException if url was never set on the builder.
         */
        public WebViewBlock build() {
            return new WebViewBlock(url);
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(StringConcat.newBuilderFrom("WebViewBlock.WebViewBlockBuilder(url="), url,
                    ")");
        }

        public WebViewBlockBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }
    }
}
