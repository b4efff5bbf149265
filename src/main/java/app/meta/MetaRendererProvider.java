/*
 * Exposes the shared MetaRenderer.EMPTY constant through a static factory method.
 */
package app.meta;

import pl.lordator.android.lib.article.presentation.view.component.MetaRenderer;

public final class MetaRendererProvider {

    public static MetaRenderer empty() {
        return MetaRenderer.EMPTY;
    }
}
