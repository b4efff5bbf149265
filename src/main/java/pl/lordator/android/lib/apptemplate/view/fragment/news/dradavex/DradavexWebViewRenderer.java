/*
 * Draws a DradavexWebViewModel by loading its widget URL into a WidgetWebView from the item_widget
 * layout. setUp stores the action callback, inflate caches the web view, and render passes both
 * the URL and the callback to that view. setUp should therefore run before render, or the callback
 * will not reach the view.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.dradavex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

import rx.functions.Action1;

public class DradavexWebViewRenderer extends BaseRenderer<DradavexWebViewModel> {

    public Action1<WidgetActionCallback> widgetAction;

    public WidgetWebView widgetView;


    public DradavexWebViewRenderer() {
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_widget, viewGroup, false);
        // Kept in a field because render uses it later, so inflate must run before render.
        widgetView = view.findViewById(R.id.widget_webview);
        return view;
    }

    @Override
    public void setUpView(View view) {

    }

    @Override
    public void hookListeners(View view) {

    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void render() {
        DradavexWebViewModel model = getContent();
        widgetView.initialize(model.getWidgetUrl(), widgetAction);
    }

    public void setUp(Action1<WidgetActionCallback> widgetAction) {
        this.widgetAction = widgetAction;
    }

}
