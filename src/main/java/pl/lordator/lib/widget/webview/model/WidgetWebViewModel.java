/*
 * Content model carrying the single URL that the widget WebView loads. It can be changed through
 * setUrl and may hold null, since neither the constructor nor the setter checks its value.
 */
package pl.lordator.lib.widget.webview.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import pl.lordator.lib.dradavex.core.presentation.model.DradaVexContentModel;

public class WidgetWebViewModel extends DradaVexContentModel {
    public String url;

    @SuppressFBWarnings(justification = "generated code")
    public WidgetWebViewModel(String url) {
        this.url = url;
    }

    @SuppressFBWarnings(justification = "generated code")
    public String getUrl() {
        return url;
    }

    @SuppressFBWarnings(justification = "generated code")
    public void setUrl(String url) {
        this.url = url;
    }
}
