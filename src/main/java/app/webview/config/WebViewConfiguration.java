/*
 * Holds the WebView screen's setup as two nested groups: the toolbar area's visibility and the
 * WebView's boolean settings. Lombok generates a no-args and an all-args constructor for the outer
 * class, and an all-args constructor for each nested class. The builder classes hold public fields
 * and a toString. Every field is public and mutable.
 */
package app.webview.config;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class WebViewConfiguration {

  /**
   * Stays null after the no-args constructor until it is assigned.
   */
  public ToolbarArea toolbarArea;
  public WebViewSettings webViewSettings;

  public static class WebViewConfigurationBuilder {
    public ToolbarArea toolbarArea;
    public WebViewSettings webViewSettings;

    @Override
    public String toString() {
      return "WebViewConfiguration.WebViewConfigurationBuilder(toolbarArea=" + toolbarArea
          + ", webViewSettings=" + webViewSettings + ")";
    }
  }

  @AllArgsConstructor
  public static class ToolbarArea {
    public boolean toolbarAreaVisibility;

    public static class ToolbarAreaBuilder {
      public boolean toolbarAreaVisibility;

      @Override
      public String toString() {
        return "WebViewConfiguration.ToolbarArea.ToolbarAreaBuilder(toolbarAreaVisibility="
            + toolbarAreaVisibility + ")";
      }
    }
  }

  @AllArgsConstructor
  public static class WebViewSettings {
    /**
     * The Lombok all-args constructor takes these five booleans in the order they are declared
     * here.
     */
    public boolean builtInZoomControls;
    public boolean displayZoomControls;
    public boolean saveInstanceState;
    public boolean enableWebViewCache;
    public boolean enableDarkTheme;

    // Each setting keeps its value together with a flag telling whether it was set.
    public static class WebViewSettingsBuilder {
      /**
       * The builder has no field for displayZoomControls.
       */
      public boolean builtInZoomControls$set;
      public boolean builtInZoomControls$value;
      public boolean saveInstanceState$set;
      public boolean saveInstanceState$value;
      public boolean enableWebViewCache$set;
      public boolean enableWebViewCache$value;
      public boolean enableDarkTheme$set;
      public boolean enableDarkTheme$value;

      @Override
      public String toString() {
        // displayZoomControls$value is printed as the constant false because the builder holds no
        // such field.
        return "WebViewConfiguration.WebViewSettings.WebViewSettingsBuilder(builtInZoomControls$value="
            + builtInZoomControls$value + ", displayZoomControls$value=" + false
            + ", saveInstanceState$value=" + saveInstanceState$value
            + ", enableWebViewCache$value=" + enableWebViewCache$value
            + ", enableDarkTheme$value=" + enableDarkTheme$value + ")";
      }
    }
  }

}
