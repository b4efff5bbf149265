/*
 * Lets an app add its own views to the article's meta section. EMPTY is used when the app adds
 * none.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.MetaModel;

/**
 * Adds an app's own views to the article's meta section: inflate puts them into the section once,
 * render fills them for each article.
 */
public interface MetaRenderer {

    /**
     * Adds nothing and renders nothing.
     */
    MetaRenderer EMPTY = new MetaRenderer() {
        @Override
        public void inflate(@NonNull ViewGroup parent) {
        }

        @Override
        public void render(@NonNull MetaModel metaModel) {
        }
    };

    /**
     * parent is the meta section's container. Views added here are kept for the later render
     * calls.
     */
    void inflate(@NonNull ViewGroup parent);

    /**
     * Called with each article's meta data after inflate.
     */
    void render(@NonNull MetaModel metaModel);
}
