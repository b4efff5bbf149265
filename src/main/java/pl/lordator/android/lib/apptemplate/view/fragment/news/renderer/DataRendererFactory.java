/*
 * Supplies the nested DataRenderer that CustomDataRenderer creates, inflates and renders alongside
 * its own views.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public interface DataRendererFactory {

    // Creates renderers that draw nothing.
    static DataRendererFactory EMPTY = () -> new DataRenderer() {
        @Override
        public void inflate(View view) {
        }

        @Override
        public void render(BaseSneakPeekModel model) {
        }
    };

    /**
     * Must not return null, since the caller calls inflate on the result straight away.
     */
    @NonNull
    DataRenderer createDataRenderer();
}
