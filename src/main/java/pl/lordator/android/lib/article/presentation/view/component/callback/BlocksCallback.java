/*
 * Combines the callbacks that content blocks may raise; it declares no methods of its own.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface BlocksCallback
        extends TextCallback, VideoCallback, WebCallback, ImageCallback, GalleryCallback, ExtraButtonCallback, ContextFrameCallback, PaymentCallback, AudioFromVideoCallback { }
