/*
 * Turns an ArticleModel into a ComposerRequest for the paywall composer. It gathers the id, URL,
 * category, parsed publish date, author list, tags and prefixed flag entries from the article and
 * its meta. Tag contents depend on PaidContentVerifier, which decides whether premium tags are
 * appended. Articles without an id yield null instead of a request.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.toolkit.basic.L;

public class ComposerRequestProvider {

  public PaidContentVerifier paidContentVerifier;

  /**
   * Prefix shared by flag keys and the kind tag. For example, flag "locked" becomes key
   * "tp_paid_locked" and kind 3 becomes tag "tp_paid_3".
   */
  public static final String PREMIUM_KIND_TAG_PREFIX = "tp_paid_";

  @Inject
  public ComposerRequestProvider(PaidContentVerifier paidContentVerifier) {
    this.paidContentVerifier = paidContentVerifier;
  }

  @Nullable
  public ComposerRequest provide(@NonNull ArticleModel article) {
    if (article.getId() == null) {
      return null;
    }
    return new ComposerRequest(article.getId(), article.getArticleUrl(), getCategoryName(article),
        getDateCreation(article), getAuthors(article), getTags(article), article.getGeoCode(),
        createArticleFlags(article)
    );
  }

  private String articleParamWithPrefix(String articleParam) {
    return PREMIUM_KIND_TAG_PREFIX + articleParam;
  }

  private Map<String, String> createArticleFlags(@NonNull ArticleModel article) {
    Map<String, String> articleFlags = new HashMap<>();
    final Map<String, Boolean> flagsMap = article.getMeta().getFlags().getFlagsMap();
    if (flagsMap != null) {
      for (Map.Entry<String, Boolean> entry : flagsMap.entrySet()) {
        final String entryKey = entry.getKey();
        final String name = articleParamWithPrefix(entryKey);
        // Each flag value is turned into the string "true" or "false" under its prefixed key.
        final String value = Boolean.toString(entry.getValue());
        articleFlags.put(name, value);
      }
    }
    return articleFlags;
  }

  @Nullable
  private List<String> getAuthors(@NonNull ArticleModel articleModel) {
    if (articleModel.getMeta() == null || articleModel.getMeta().getAuthors() == null) {
      return null;
    }
    // Authors arrive as one string split on comma plus space, so "A, B" gives [A, B] but "A,B"
    // stays one entry. The list returned by Arrays.asList is fixed-size.
    return Arrays.asList(articleModel.getMeta().getAuthors().split(", "));
  }

  @Nullable
  private String getCategoryName(@NonNull ArticleModel articleModel) {
    if (articleModel.getMeta() != null) {
      return articleModel.getMeta().getCategoryName();
    }
    return null;
  }

  @Nullable
  private Date getDateCreation(@NonNull ArticleModel articleModel) {
    if (articleModel.getPublishDate() != null) {
      try {
        // The pattern expects date, time and a numeric zone offset such as +0100 directly after
        // the seconds. Input that fails to parse is logged and yields null.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
        return format.parse(articleModel.getPublishDate());
      } catch (ParseException e) {
        L.e("", e);
      }
    }
    return null;
  }

  @Nullable
  private List<String> getTags(@NonNull ArticleModel articleModel) {
    if (articleModel.getMeta() == null) {
      return null;
    }
    // Premium tags are added only when the verifier marks the article as paid and a tag list
    // exists. A null list is returned as null.
    List<String> tags = articleModel.getMeta().getTags();
    if (paidContentVerifier.shouldSendPremiumTag(articleModel) && tags != null) {
      tags.add("tp_paid");
      // When present, the kind is cast to Integer and appended with the prefix.
      Object value = Optional.ofNullable(articleModel.getKind()).orElse(null);
      if (value != null) {
        Integer kind = (Integer) value;
        tags.add(PREMIUM_KIND_TAG_PREFIX + kind);
      }
    }
    return tags;
  }
}
