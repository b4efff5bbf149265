/*
 * Returns the library's DataRenderer.EMPTY constant, so every call yields that same shared
 * instance.
 */
package app.template.view.renderer;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRenderer;

public final class DataRendererFactoryKt {

    public static DataRenderer emptyDataRenderer() {
        return DataRenderer.EMPTY;
    }
}
