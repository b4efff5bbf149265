/*
 * Shows a fixed loading row in the sneak peek list. Only inflate does work, returning the loading
 * layout. render, setUpView and hookListeners stay empty because the row binds no content and
 * handles no input.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekLoadingItemRenderer extends Renderer<BaseSneakPeekModel> {

    @Override
    public void render() {
        // do nothing
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.sneak_peek_loading_item, parent, false);
    }

    @Override
    public void setUpView(View rootView) {
        // do nothing
    }

    @Override
    public void hookListeners(View rootView) {
        // do nothing
    }
}
