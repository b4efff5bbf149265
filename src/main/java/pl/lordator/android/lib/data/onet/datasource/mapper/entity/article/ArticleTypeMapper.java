/*
 * Translates an article kind's code into one of six article type names. For example, "gallery"
 * becomes MediaGallery, and any other code becomes an empty string.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.Kind;

public class ArticleTypeMapper implements InOutMapper<Kind, String> {
    public static final String MEDIA_GALLERY = "MediaGallery";
    public static final String SHORT_VIDEO = "ShortVideo";
    public static final String LIVE_BLOG = "LiveBlog";
    public static final String LIVE_VIDEO = "LiveVideo";
    public static final String LISTICLE = "Listicle";
    public static final String QUIZ = "Quiz";

    @Inject
    public ArticleTypeMapper() {
    }

    @Override
    public String map(Kind kind) {
        String value;
        // Matching is exact and case-sensitive, so "Gallery" falls to the default branch. A null
        // code makes this string switch throw NullPointerException.
        switch (kind.getCode()) {
            case "gallery":
                value = MEDIA_GALLERY;
                break;
            case "video":
                value = SHORT_VIDEO;
                break;
            case "liveblog":
                value = LIVE_BLOG;
                break;
            case "livevideo":
                value = LIVE_VIDEO;
                break;
            case "listicle":
                value = LISTICLE;
                break;
            case "quiz":
                value = QUIZ;
                break;
            // An unknown code, for example "article", maps to an empty string rather than null, so
            // callers test for emptiness.
            default:
                value = "";
        }
        return value;
    }
}
