/*
 * Translates the domain article's kind code into the integer kind stored on the presentation
 * model, using a fixed lookup.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Article;

public class ArticleTypeDataMapper {

    @Inject
    public ArticleTypeDataMapper() {
        // needed for Dagger
    }

    /**
     * Codes 4 to 7 pass through unchanged, 1 stays 1, and 3 becomes 2. Any other code, including 2
     * and 0, maps to 0.
     */
    public int map(@NonNull Article article) {
        switch (article.getKind()) {
            case 1:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            default:
                return 0;
        }
    }
}
