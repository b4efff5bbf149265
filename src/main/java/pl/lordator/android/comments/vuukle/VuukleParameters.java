/*
 * Article values for the comments template, built through Lombok with defaults: empty strings, a
 * link of "[url]" and recommended articles hidden. articleId is null-checked, so passing null
 * throws NullPointerException.
 */
package pl.lordator.android.comments.vuukle;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class VuukleParameters {
    @Builder.Default
    public String title = "";
    @Builder.Default
    public String url = "";
    @Builder.Default
    public String img = "";
    @Builder.Default
    public String tags = "";
    @NonNull
    @Builder.Default
    public String articleId = "";
    @Builder.Default
    public String link = "[url]";
    @Builder.Default
    public boolean hideRecommendedArticles = true;
}
