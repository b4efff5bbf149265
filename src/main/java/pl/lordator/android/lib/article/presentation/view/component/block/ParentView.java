/*
 * Gives nested blocks their parent's position and width.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

/**
 * A block that holds other blocks; a child adds the parent's top to its own to know where it is in
 * the article, and fits its width to the parent's.
 */
public interface ParentView {

    int getParentTop();

    int getParentWidth();
}
