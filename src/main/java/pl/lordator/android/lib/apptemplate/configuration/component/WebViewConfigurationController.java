package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Inject;

import app.webview.config.WebViewConfiguration;

public class WebViewConfigurationController {

  @Inject
  public WebViewConfigurationController() {
  }

  /**
   * Builds a fixed configuration with the toolbar area hidden and the dark theme following the
   * caller's flag.
   */
  public WebViewConfiguration createWebViewConfiguration(boolean darkThemeEnabled) {
    new WebViewConfiguration.ToolbarArea.ToolbarAreaBuilder().toolbarAreaVisibility = false;
    WebViewConfiguration.ToolbarArea toolbarArea = new WebViewConfiguration.ToolbarArea(false);
    WebViewConfiguration.WebViewConfigurationBuilder configurationBuilder =
        new WebViewConfiguration.WebViewConfigurationBuilder();
    configurationBuilder.toolbarArea = toolbarArea;
    WebViewConfiguration.WebSettings.WebSettingsBuilder settingsBuilder =
        new WebViewConfiguration.WebSettings.WebSettingsBuilder();
    settingsBuilder.displayZoomControls = false;
    settingsBuilder.javaScriptEnabled = true;
    settingsBuilder.webViewCacheEnabled = true;
    settingsBuilder.webViewCacheAllowed = true;
    settingsBuilder.builtInZoomControls = false;
    settingsBuilder.domStorageEnabled = true;
    // darkThemeAllowed is set to true just below, so the resulting dark theme always equals
    // darkThemeEnabled.
    settingsBuilder.darkTheme = darkThemeEnabled;
    settingsBuilder.darkThemeAllowed = true;
    // Instance state saving is always off for web views built from this configuration.
    boolean saveInstanceState = false;
    // Cache and dark theme only take effect when their gating flag is set as well
    boolean enableWebViewCache =
        settingsBuilder.webViewCacheAllowed && settingsBuilder.webViewCacheEnabled;
    boolean darkTheme = settingsBuilder.darkThemeAllowed && settingsBuilder.darkTheme;
    WebViewConfiguration.WebSettings webSettings = configurationBuilder.webSettings =
        new WebViewConfiguration.WebSettings(false, false, saveInstanceState, enableWebViewCache,
            darkTheme);
    return new WebViewConfiguration(configurationBuilder.toolbarArea, webSettings);
  }
}
