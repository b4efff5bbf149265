/*
 * Renders the retry row of the sneak peek list. setUpView finds the ErrorView in the inflated
 * layout, setUp stores the retry callback, and render passes that callback to the view. Because
 * render reads the field when it binds, setUp must run before render for retry to reach the view.
 * cleanUp drops the callback.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekErrorItemRenderer extends BaseRenderer<BaseSneakPeekModel> {

    @Nullable
    public ErrorView errorView;

    public RetryButtonCallback retryButtonCallback;

    @Override
    public void render() {
        ErrorView errorView = this.errorView;

        // Before setUpView has found the view there is nothing to wire.
        if (errorView == null) {
            return;
        }

        errorView.setRetryButtonCallback(retryButtonCallback);
    }

    @Override
    public void cleanUp() {
        retryButtonCallback = null;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // false leaves attaching the row to the caller.
        return inflater.inflate(R.layout.sneak_peek_error_item, parent, false);
    }

    @Override
    public void setUpView(View rootView) {
        errorView = rootView.findViewById(R.id.sneak_peek_error_view);
    }

    @Override
    public void hookListeners(View rootView) {
        // do nothing
    }

    public void setUp(RetryButtonCallback retryButtonCallback) {
        this.retryButtonCallback = retryButtonCallback;
    }
}
