/*
 * Renders a header row: it inflates item_header, caches the title view in setUpView and writes the
 * HeaderModel title in render. It also supplies a data-binding adapter for
 * android:layout_marginTop. A click callback can be stored with setUp and is dropped again in
 * cleanUp.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

import rx.functions.Action1;

public class HeaderRenderer extends BaseRenderer<BaseSneakPeekModel> {

    public TextView headerTitle;

    public Action1<HeaderModel> headerClicked;

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(@NonNull View view, final float marginTop) {
        // Does nothing when the view has no layout params yet. Otherwise the params are cast to
        // MarginLayoutParams, changed in place and set back on the view so that the new margin
        // takes effect.
        Optional.ofNullable(view.getLayoutParams())
                .map(params -> (ViewGroup.MarginLayoutParams) params)
                .executeIfPresent(params -> setTopMargin(marginTop, params))
                .ifPresent(view::setLayoutParams);
    }

    public static void setTopMargin(float marginTop, ViewGroup.MarginLayoutParams params) {
        // The float is truncated toward zero, so 8.7 becomes 8. The other three margins are kept
        // as they are.
        params.setMargins(params.leftMargin, (int) marginTop, params.rightMargin, params.bottomMargin);
    }

    @Override
    public void cleanUp() {
        headerClicked = null;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_header, parent, false);
    }

    @Override
    public void render() {
        // The content must be a HeaderModel; any other model type fails this cast.
        final BaseSneakPeekModel content = (HeaderModel) getContent();
        headerTitle.setText(content.getTitle());
    }

    @Override
    public void setUpView(View rootView) {
        headerTitle = rootView.findViewById(R.id.header_text);
    }

    @Override
    public void hookListeners(View rootView) {
        // no-op
    }

    public void setUp(Action1<HeaderModel> headerClicked) {
        this.headerClicked = headerClicked;
    }
}
