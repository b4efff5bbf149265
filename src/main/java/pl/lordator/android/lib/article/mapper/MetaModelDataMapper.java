/*
 * Turns an article's domain Meta into a presentation MetaModel, and returns null when the article
 * has no meta. map fills the builder by calling one small private helper per field. The helpers
 * read ArticleConfiguration to hide values equal to the app's logo name, to drop configured
 * filtered authors, and to switch content sources or image author on or off. Author and
 * content-source lists share getAuthors, which trims, filters and joins them. The logo URL goes
 * through ImageUrlProvider.resize, and the two dates go through ArticleDateMapper.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class MetaModelDataMapper {

    @NonNull
    public final ArticleConfiguration articleConfiguration;

    @NonNull
    public final ArticleDateMapper dateMapper;

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public MetaModelDataMapper(final @NonNull ArticleConfiguration articleConfiguration, final @NonNull ArticleDateMapper dateMapper,
                               @NonNull ImageUrlProvider imageUrlProvider) {
        this.articleConfiguration = articleConfiguration;
        this.dateMapper = dateMapper;
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public MetaModel map(final @NonNull Article article) {
        // A missing meta yields null rather than an empty model, so every caller of map must
        // handle null.
        if (article.getMeta() != null) {
            final Meta meta = article.getMeta();
            return MetaModel.builder()
                    .authors(mapAuthors(meta))
                    .imageAuthor(mapImageAuthor(meta))
                    .contentSources(mapContentSources(meta))
                    .logoUrl(mapLogo(meta))
                    .commentsCount(mapCommentsCount(meta))
                    .date(dateMapper.map(meta.getDateCreated(), meta.getDateLastModified()))
                    .popularity(mapPopularity(meta))
                    .tags(meta.getTags())
                    .categoryId(meta.getCategoryId())
                    .categoryName(meta.getCategoryName())
                    .articleAuthorImageOcdn(mapArticleAuthorImageOcdn(meta))
                    .flags(meta.getFlags())
                    .build();
        }
        return null;
    }

    private String mapArticleAuthorImageOcdn(final @NonNull Meta meta) {
        return meta.getArticleAuthorImageOcdn();
    }

    @Nullable
    private String mapAuthors(final @NonNull Meta meta) {
        // A non-empty authors list takes priority over the single author field, even when
        // filtering removes every entry; in that case the joined result is an empty string, not
        // null.
        if (meta.getAuthors() != null && !meta.getAuthors().isEmpty()) {
            return getAuthors(meta.getAuthors());
        } else if ((meta.getAuthor() != null) && (!meta.getAuthor().equalsIgnoreCase(articleConfiguration.getLogoAppName()))) {
            return meta.getAuthor();
        } else {
            return null;
        }
    }

    private String getAuthors(final @NonNull List<String> authors) {
        // Empty entries are removed, the rest are trimmed, and names matching the logo app name or
        // the filter list are dropped before joining with a comma and space. Example: [" Ann ",
        // "", "Bob"] with neither name filtered gives "Ann, Bob".
        return Stream.of(authors)
                .filter(textValue -> !TextUtils.isEmpty(textValue))
                .map(String::trim)
                .filter(author -> !author.equalsIgnoreCase(articleConfiguration.getLogoAppName()))
                .filter(this::isAuthorNotFiltered)
                .collect(Collectors.joining(", "));
    }

    private boolean isAuthorNotFiltered(@NonNull final String author) {
        // A null filter list is treated as empty, so no author is filtered out; matching ignores
        // case.
        return !Stream.ofNullable(articleConfiguration.getFilterAuthors())
                .anyMatch(author::equalsIgnoreCase);
    }

    @Nullable
    private String mapContentSources(final @NonNull Meta meta) {
        // Content sources appear only when the configuration enables them and the list is
        // non-empty. They go through the same trimming and filtering as authors.
        if (articleConfiguration.isContentSourcesVisible() && (meta.getContentSources() != null)
                && !(meta.getContentSources().isEmpty())) {
            return getAuthors(meta.getContentSources());
        } else {
            return null;
        }
    }

    @Nullable
    private String mapLogo(final @NonNull Meta meta) {
        // A logo is kept only when it has a non-empty URL and a non-empty logo note that differs
        // from the logo app name. The URL is then resized with 3 as the size argument.
        if (!TextUtils.isEmpty(meta.getLogoUrl()) && canShowLogo(meta.getLogoNote())) {
            return imageUrlProvider.resize(meta.getLogoUrl(), 3);
        } else {
            return null;
        }
    }

    private boolean canShowLogo(@Nullable final String logoNote) {
        return !TextUtils.isEmpty(logoNote) && !logoNote.equalsIgnoreCase(articleConfiguration.getLogoAppName());
    }

    private String mapImageAuthor(final @NonNull Meta meta) {
        // When the image author is hidden, this returns an empty string rather than null. When it
        // is visible, it passes through whatever meta holds.
        return articleConfiguration.isImageAuthorVisible() ? meta.getImageAuthor() : "";
    }

    private int mapCommentsCount(Meta meta) {
        // A null meta or missing stats counts as zero comments.
        return meta != null
                && meta.getStats() != null ? meta.getStats().getForumComments()
                : 0;
    }

    private int mapPopularity(final @NonNull Meta meta) {
        // Missing stats give a popularity of zero.
        return meta.getStats() != null ? meta.getStats().getPopularity() : 0;
    }
}
