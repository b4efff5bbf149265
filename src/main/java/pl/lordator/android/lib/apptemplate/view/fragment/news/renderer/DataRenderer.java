/*
 * inflate takes the item view before render is called with each BaseSneakPeekModel. EMPTY ignores
 * both calls, so a list without custom data can pass it instead of null.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.View;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Draws an app's own data into a list item's view: it finds its views once and fills them for each
 * item shown.
 */
public interface DataRenderer {

    /**
     * Draws nothing.
     */
    DataRenderer EMPTY = new DataRenderer() {
        @Override
        public void inflate(View view) {
        }

        @Override
        public void render(BaseSneakPeekModel model) {
        }
    };

    void inflate(View view);

    void render(BaseSneakPeekModel model);
}
