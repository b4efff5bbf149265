/*
 * Builds the ad keyword list for an article: its keywords in their order, followed by the injected
 * default keyword when that is non-empty.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;

public class DfpKeywordsDataMapper {

    @NonNull
    public final String defaultDfpKeyword;

    @Inject
    public DfpKeywordsDataMapper(@Named("adsKeyword") @NonNull String defaultDfpKeyword) {
        this.defaultDfpKeyword = defaultDfpKeyword;
    }

    public List<String> map(@NonNull Article article) {
        // A fresh list is made on each call, so callers can change it without touching the
        // article's keyword collection.
        List<String> dfpKeywordsList = new ArrayList<>();

        if (article.getKeywords() != null) {
            dfpKeywordsList.addAll(article.getKeywords());
        }

        if (!TextUtils.isEmpty(defaultDfpKeyword)) {
            // There is no duplicate check, so a default that is already among the article's
            // keywords appears twice.
            dfpKeywordsList.add(defaultDfpKeyword);
        }

        return dfpKeywordsList;
    }
}
