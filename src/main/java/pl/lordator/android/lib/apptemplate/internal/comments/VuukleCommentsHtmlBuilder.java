/*
 * Turns an article into the HTML page for its comments widget. createHtml maps the article to a
 * VuukleParameters value built from the article id (extracted by UuidExtractor), the article URL,
 * the title and a header image URL, with recommended articles always hidden. It then hands that
 * value, together with the app's assets, to VuukleComments, which renders the page.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.comments.vuukle.VuukleComments;
import pl.lordator.android.comments.vuukle.VuukleParameters;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.data.onet.UuidExtractor;

@Singleton
public class VuukleCommentsHtmlBuilder {

    @NonNull
    public final VuukleComments vuukleComments;

    @NonNull
    public final Context context;

    @Inject
    public VuukleCommentsHtmlBuilder(@NonNull Context context,
                                     @NonNull VuukleComments vuukleComments) {
        this.vuukleComments = vuukleComments;
        this.context = context;
    }

    @Nullable
    private String getImageFromHeader(@NonNull ArticleModel articleModel) {
        BlockModel header = articleModel.getHeader();
        if (header instanceof ImageBlockModel) {
            return ((ImageBlockModel) header).getImageUrl();
        } else if (header instanceof VideoBlockModel) {
            return ((VideoBlockModel) header).getImageUrl();
        } else if (header instanceof GalleryBlockModel) {
            return ((GalleryBlockModel) header).getImageUrl();
        } else {
            return null;
        }
    }

    @NonNull
    private VuukleParameters map(@NonNull ArticleModel articleModel) {
        return VuukleParameters.builder()
                .articleId(new UuidExtractor(articleModel.getId()).getArticleUuid())
                .url(articleModel.getArticleUrl())
                .title(articleModel.getTitle().getTitle())
                .img(getImageFromHeader(articleModel))
                .hideRecommendedArticles(true)
                .build();
    }

    @NonNull
    public String createHtml(@NonNull ArticleModel articleModel) {
        // The assets are read from the injected context on each call, and the parameters are
        // rebuilt from the article each time.
        return vuukleComments.createVuukleCommentHtml(context.getAssets(), map(articleModel));
    }
}
