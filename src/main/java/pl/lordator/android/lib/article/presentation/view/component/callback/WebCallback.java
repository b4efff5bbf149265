package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Links clicked in embedded web content open through showPage.
 */
public interface WebCallback extends UrlCallback { }
