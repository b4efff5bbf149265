/*
 * Picks the ad area for an article: the article meta's own value when it is present and non-empty,
 * otherwise the injected default.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class DfpAreaDataMapper {

    @NonNull
    public final String defaultDfpArea;

    @Inject
    public DfpAreaDataMapper(@Named("adsArea") @NonNull String defaultDfpArea){
        this.defaultDfpArea = defaultDfpArea;
    }

    public String map(@NonNull Article articleEntity){
        String dfpArea = defaultDfpArea;

        Meta meta = articleEntity.getMeta();
        // A missing meta and an empty meta value both fall back to the default, so an empty string
        // from meta never replaces it.
        if(meta != null && !TextUtils.isEmpty(meta.getDfpArea())){
            dfpArea = meta.getDfpArea();
        }

        return dfpArea;
    }
}
