/*
 * Groups the media and link callbacks an article header may raise, adding none.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface HeaderCallback extends VideoCallback, GalleryCallback, ImageCallback, WebCallback, AudioFromVideoCallback { }
