/*
 * Immutable description of one detail screen entry, built through the Lombok builder or the
 * all-args constructor; getType decides from which fields are filled whether the entry opens as an
 * article or as a web view.
 */
package pl.lordator.android.lib.apptemplate.model;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import pl.lordator.android.lib.baseui.model.Model;

@Builder
@Data
@AllArgsConstructor
public class DetailModel extends Model implements Serializable {

    @Nullable
    public final String articleUuid;
    @Nullable
    public final String serviceUuid;
    @Nullable
    public final String url;
    @Nullable
    public final String title;
    @Nullable
    public final String pushId;
    @Nullable
    public final String dateLastModified;

    /**
     * Returns ARTICLE only when both articleUuid and serviceUuid are non-empty, with TextUtils
     * treating null and "" alike; anything else, e.g. articleUuid "a" with serviceUuid null,
     * yields WEB_VIEW even if url is empty too.
     */
    @DetailType
    public int getType() {
        return isArticle() ? DetailType.ARTICLE : DetailType.WEB_VIEW;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(DetailType.ARTICLE)
    public @interface DetailType {
        int ARTICLE = 0;
        int WEB_VIEW = 1;
    }

    private boolean isArticle() {
        return !TextUtils.isEmpty(getArticleUuid()) && !TextUtils.isEmpty(getServiceUuid());
    }

    private boolean isWebView() {
        return !TextUtils.isEmpty(getUrl());
    }
}
