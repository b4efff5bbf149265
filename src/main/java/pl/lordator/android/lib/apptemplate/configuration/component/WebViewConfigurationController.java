/*
 * Builds the WebViewConfiguration used for web content, with the toolbar area hidden and with
 * cache and dark-theme values that pass through gating flags. createWebViewConfiguration fills a
 * private WebSettingsBuilder, derives the two gated values from it, and hands them to
 * WebViewSettings together with fixed false values. Each call builds a fresh configuration, and
 * the controller holds no state between calls.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Inject;

import app.webview.config.WebViewConfiguration;

public class WebViewConfigurationController {

  @Inject
  public WebViewConfigurationController() {
  }

  public WebViewConfiguration createWebViewConfiguration(boolean darkThemeEnabled) {
    new WebViewConfiguration.ToolbarArea.ToolbarAreaBuilder().toolbarAreaVisibility = false;
    // The toolbar area passed to the final configuration is built here with visibility false.
    WebViewConfiguration.ToolbarArea toolbarArea = new WebViewConfiguration.ToolbarArea(false);
    WebViewConfiguration.WebViewConfigurationBuilder configurationBuilder =
        new WebViewConfiguration.WebViewConfigurationBuilder();
    configurationBuilder.toolbarArea = toolbarArea;
    WebSettingsBuilder settingsBuilder = new WebSettingsBuilder();
    settingsBuilder.displayZoomControls = false;
    settingsBuilder.javaScriptEnabled = true;
    settingsBuilder.webViewCacheEnabled = true;
    settingsBuilder.webViewCacheAllowed = true;
    settingsBuilder.builtInZoomControls = false;
    settingsBuilder.domStorageEnabled = true;
    settingsBuilder.darkTheme = darkThemeEnabled;
    settingsBuilder.darkThemeAllowed = true;
    boolean saveInstanceState = false;
    // Cache and dark theme only take effect when their gating flag is set as well
    boolean enableWebViewCache =
        settingsBuilder.webViewCacheAllowed && settingsBuilder.webViewCacheEnabled;
    // Example: darkThemeAllowed is set true above, so darkTheme simply follows the argument;
    // createWebViewConfiguration(false) gives false and createWebViewConfiguration(true) gives
    // true. The cache value is always true, because both of its flags are set true above.
    boolean darkTheme = settingsBuilder.darkThemeAllowed && settingsBuilder.darkTheme;
    WebViewConfiguration.WebViewSettings webSettings = configurationBuilder.webViewSettings =
        new WebViewConfiguration.WebViewSettings(false, false, saveInstanceState, enableWebViewCache,
            darkTheme);
    return new WebViewConfiguration(configurationBuilder.toolbarArea, webSettings);
  }

  /** The settings as this controller chooses them, before the gating flags are applied. */
  private static final class WebSettingsBuilder {
    boolean displayZoomControls;
    boolean javaScriptEnabled;
    boolean webViewCacheEnabled;
    boolean webViewCacheAllowed;
    boolean builtInZoomControls;
    boolean domStorageEnabled;
    boolean darkTheme;
    boolean darkThemeAllowed;
  }
}
