/*
 * Checks whether an article has a named flag set. It walks from the article to its meta and then
 * to the flags, and returns false as soon as any step is missing.
 */
package pl.lordator.android.lib.article.util;

import android.text.TextUtils;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;

public class ArticleFlagsChecker {

    public static boolean hasFlagEnabled(final Article article,
                                         final String flag) {
        // A null or empty flag name returns false before the article is read; the article itself
        // is dereferenced without a null check.
        if (TextUtils.isEmpty(flag)) {
            return false;
        }

        final Meta meta = article.getMeta();
        if (null == meta) {
            return false;
        }

        final Flags flags = meta.getFlags();
        if (null == flags) {
            return false;
        }

        // Reaching this point means both meta and flags exist, so the answer comes only from
        // isFlagTrue.
        return flags.isFlagTrue(flag);
    }

}
