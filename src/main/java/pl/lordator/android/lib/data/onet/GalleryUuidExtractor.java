/*
 * Extends the colon-joined article id with an optional third part for an image. The id is built
 * from the article, service and image uuids, or split back into them by separate, and
 * withImageUUid rebuilds the id whenever the image part changes.
 */
package pl.lordator.android.lib.data.onet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GalleryUuidExtractor extends UuidExtractor {

  @Nullable
  public String imageUUid;

  public GalleryUuidExtractor(@NonNull String articleId) {
    // The superclass constructor calls separate, which dispatches to the override below, so
    // imageUUid is filled before this constructor finishes. The field has no initializer, so that
    // value is kept.
    super(articleId);
  }

  public GalleryUuidExtractor(@NonNull String articleUuid, @NonNull String serviceUuid) {
    super(articleUuid, serviceUuid);
  }

  public GalleryUuidExtractor(@NonNull String articleUuid, @NonNull String serviceUuid, @NonNull String imageUUid) {
    this.articleUuid = articleUuid;
    this.serviceUuid = serviceUuid;
    this.imageUUid = imageUUid;
    // The fields are set directly after the empty superclass constructor runs; for example
    // ("a","s","i") gives articleId "a:s:i".
    this.articleId = createArticleId(articleUuid, serviceUuid, imageUUid);
  }

  @Nullable
  public String getImageUUid() {
    return imageUUid;
  }

  @Override
  public void separate() {
    String[] splittedArticleIds = getArticleId().split(UUID_SEPARATOR);
    int strArrayCounter = splittedArticleIds.length;

    articleUuid = splittedArticleIds[0];
    serviceUuid = splittedArticleIds[1];

    // The third part is optional: "a:s" leaves imageUUid unchanged, while "a:s:i" sets it to "i".
    if (splittedArticleIds.length > 2) {
      imageUUid = splittedArticleIds[2];
    }
  }

  public GalleryUuidExtractor withImageUUid(@Nullable String imageUUid) {
    this.imageUUid = imageUUid;
    // A null image drops out of the join, so ("a","s") with a null image gives "a:s".
    this.articleId = createArticleId(articleUuid, serviceUuid, imageUUid);
    return this;
  }
}
