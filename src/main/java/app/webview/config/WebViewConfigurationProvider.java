/*
 * Supplies a WebViewConfiguration; implementations must never return null.
 */
package app.webview.config;

import androidx.annotation.NonNull;

public interface WebViewConfigurationProvider {

  @NonNull
  WebViewConfiguration createWebViewConfiguration();

}
