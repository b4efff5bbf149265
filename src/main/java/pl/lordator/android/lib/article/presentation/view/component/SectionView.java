/*
 * Contract every article section view implements: lifecycle hooks, saving and restoring state in a
 * Bundle, the text size factor inherited from TextSizeFactor, and rendering a model of type M.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.Model;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;

public interface SectionView<M extends Model> extends TextSizeFactor {

    void destroy();

    void pause();

    void resume();

    void saveState(@NonNull Bundle outState);

    void restoreState(@Nullable Bundle savedInstanceState);

    void render(@NonNull M model);
}
