/*
 * Supplies a MetaRenderer; EMPTY returns null, meaning no renderer.
 */
package pl.lordator.android.lib.article.presentation.view.component;

public interface MetaRendererFactory {

    MetaRendererFactory EMPTY = () -> null;

    MetaRenderer createMetaRenderer();
}
