package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Links clicked in article text open through showPage.
 */
public interface TextCallback extends UrlCallback { }
