/*
 * Decides whether an article, a list item's tag list or an article model counts as paid, using one
 * of two configured flag names. With the locked flag set, content is paid when that flag is
 * present and true. With the unlocked flag set, content is paid unless that flag is present and
 * true. With neither set, nothing is paid, and setting both is rejected when the verifier is
 * built.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;

public class PaidContentVerifier {

  public final String lockedArticleFlag;

  public final String unlockedArticleFlag;

  @Inject
  public PaidContentVerifier(
      @NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    this.lockedArticleFlag = pianoConfiguration.getLockedArticleFlag();
    this.unlockedArticleFlag = pianoConfiguration.getUnlockedArticleFlag();
    // Setting both flags would make the mode ambiguous, so construction fails. The public checks
    // below therefore only ever see one flag set, or none.
    if (!TextUtils.isEmpty(this.lockedArticleFlag) && !TextUtils.isEmpty(
        this.unlockedArticleFlag)) {
      throw new IllegalArgumentException(
          "In PianoConfiguration flags lockedArticleFlag and unlockedArticleFlag can't be set both at the same time ");
    }
  }

  private boolean isFlagEnabled(@NonNull ArticleModel articleModel, @NonNull String key) {
    MetaModel meta = articleModel.getMeta();
    // A missing meta or flags object counts as the flag being off, which in unlocked mode makes
    // the article paid.
    if (meta == null) return false;
    return isFlagTrue(key, meta.getFlags());
  }

  private boolean isFlagEnabled(@NonNull Article article, @NonNull String key) {
    Meta meta = article.getMeta();
    if (meta == null) return false;
    return isFlagTrue(key, meta.getFlags());
  }

  private boolean isFlagTrue(@NonNull String key, Flags flags) {
    return flags != null && flags.isFlagTrue(key);
  }

  /**
   * For list items, the flag is a plain entry in the tag list. For example, tags ["news",
   * "premium"] with locked flag "premium" gives true.
   */
  private boolean isFlagEnabled(@Nullable List<String> tagList, @NonNull String key) {
    if (tagList == null) return false;
    return tagList.contains(key);
  }

  public boolean isPaidArticle(@NonNull Article article) {
    if (!TextUtils.isEmpty(lockedArticleFlag)) {
      return isFlagEnabled(article, lockedArticleFlag);
    } else if (!TextUtils.isEmpty(unlockedArticleFlag)) {
      // Unlocked mode inverts the check. With flag "free", an article that lacks it, or lacks
      // meta, is paid.
      return !isFlagEnabled(article, unlockedArticleFlag);
    } else {
      return false;
    }
  }

  public boolean isPaidListItem(@Nullable List<String> tagList) {
    if (!TextUtils.isEmpty(lockedArticleFlag)) {
      return isFlagEnabled(tagList, lockedArticleFlag);
    } else if (!TextUtils.isEmpty(unlockedArticleFlag)) {
      return !isFlagEnabled(tagList, unlockedArticleFlag);
    } else {
      return false;
    }
  }

  public boolean shouldSendPremiumTag(@NonNull ArticleModel articleModel) {
    if (!TextUtils.isEmpty(lockedArticleFlag)) {
      return isFlagEnabled(articleModel, lockedArticleFlag);
    } else if (!TextUtils.isEmpty(unlockedArticleFlag)) {
      return !isFlagEnabled(articleModel, unlockedArticleFlag);
    } else {
      return false;
    }
  }
}
