/*
 * Converts between a combined article id and its article and service uuid parts, joined by a
 * colon. One constructor splits a given id, another joins two parts, and the empty one leaves the
 * fields for a subclass to set.
 */
package pl.lordator.android.lib.data.onet;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class UuidExtractor {

  /**
   * Also passed to String.split, where a colon is taken literally as a regex.
   */
  public static final String UUID_SEPARATOR = ":";
  @NonNull
  public String articleId;
  @NonNull
  public String articleUuid;
  @NonNull
  public String serviceUuid;

  public UuidExtractor() {
  }

  public UuidExtractor(@NonNull String articleId) {
    this.articleId = articleId;
    // separate can be overridden, so a subclass's version runs here before that subclass's own
    // constructor body.
    separate();
  }

  public UuidExtractor(@NonNull String articleUuid, @NonNull String serviceUuid) {
    this.articleId = createArticleId(articleUuid, serviceUuid);
    this.articleUuid = articleUuid;
    this.serviceUuid = serviceUuid;
  }

  @NonNull
  public String getArticleId() {
    return articleId;
  }

  @NonNull
  public String getArticleUuid() {
    return articleUuid;
  }

  @NonNull
  public String getServiceUuid() {
    return serviceUuid;
  }

  public void separate() {
    String[] splittedArticleIds = getArticleId().split(UUID_SEPARATOR);
    int strArrayCounter = splittedArticleIds.length;

    // "a:s" gives articleUuid "a" and serviceUuid "s", and later parts are ignored here. An id
    // without a colon splits to one element, so index 1 throws ArrayIndexOutOfBoundsException.
    articleUuid = splittedArticleIds[0];
    serviceUuid = splittedArticleIds[1];
  }

  @NonNull
  public String createArticleId(@NonNull String... uuids) {
    // Null entries are skipped before joining, so ("a", null, "i") gives "a:i".
    return Stream.of(uuids)
        .filter(uuid -> uuid != null)
        .collect(Collectors.joining(UUID_SEPARATOR));
  }
}
