/*
 * Static variant of the premium-tag decision that reads the locked and unlocked flag names from a
 * Piano configuration on each call, instead of keeping them in fields. It rejects a configuration
 * that sets both. Otherwise it applies the same rule: locked mode, unlocked mode, or no premium
 * tag.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Flags;

public class PremiumTagChecker {

  public static boolean isFlagEnabled(@NonNull ArticleModel articleModel, @NonNull String key) {
    MetaModel meta = articleModel.getMeta();
    if (meta == null) return false;
    Flags flags = meta.getFlags();
    if (flags == null) return false;
    Map<String, Boolean> flagsMap = flags.getFlagsMap();
    // A missing meta, flags object, map, key or value all count as false. Otherwise the stored
    // value's text is compared ignoring case, so Boolean.TRUE gives true.
    if (flagsMap == null || !flagsMap.containsKey(key)) {
      return false;
    }
    if (flagsMap.get(key) == null) {
      return false;
    }
    return "true".equalsIgnoreCase(flagsMap.get(key).toString());
  }

  public static boolean shouldSendPremiumTag(
      @NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      @NonNull ArticleModel article) {
    String lockedArticleFlag = pianoConfiguration.getLockedArticleFlag();
    String unlockedArticleFlag = pianoConfiguration.getUnlockedArticleFlag();

    // The check runs on every call, so a configuration with both flags set throws each time this
    // method is called.
    if (!TextUtils.isEmpty(lockedArticleFlag) && !TextUtils.isEmpty(unlockedArticleFlag)) {
      throw new IllegalArgumentException(
          "In PianoConfiguration flags lockedArticleFlag and unlockedArticleFlag can't be set both at the same time ");
    }

    if (!TextUtils.isEmpty(lockedArticleFlag)) {
      return isFlagEnabled(article, lockedArticleFlag);
    } else if (!TextUtils.isEmpty(unlockedArticleFlag)) {
      return !isFlagEnabled(article, unlockedArticleFlag);
    } else {
      return false;
    }
  }
}
