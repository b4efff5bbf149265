/*
 * Immutable publication identifier with four required fields (cms, publicationId, portal,
 * publicationType) that are never null, and two optional ones (pageNumber, parentId). The nested
 * Builder throws as soon as a required field is set to null, and throws at build time for any
 * required field left unset. No toString is defined here, so the comma-separated form from CmsId
 * is used.
 */
package pl.lordator.lib.android.eventapi.appevent.cms;

import androidx.annotation.Nullable;

public final class AutoValue_CmsId extends CmsId {

  public final String cms;
  public final String publicationId;
  public final Integer portal;
  public final String publicationType;
  public final Integer pageNumber;
  public final String parentId;

  /**
   * Called only from Builder.build, which has already checked the four required fields for null.
   */
  private AutoValue_CmsId(
      String cms,
      String publicationId,
      Integer portal,
      String publicationType,
      @Nullable Integer pageNumber,
      @Nullable String parentId) {
    this.cms = cms;
    this.publicationId = publicationId;
    this.portal = portal;
    this.publicationType = publicationType;
    this.pageNumber = pageNumber;
    this.parentId = parentId;
  }

  @Override
  public String cms() {
    return cms;
  }

  @Override
  public String publicationId() {
    return publicationId;
  }

  @Override
  public Integer portal() {
    return portal;
  }

  @Override
  public String publicationType() {
    return publicationType;
  }

  @Nullable
  @Override
  public Integer pageNumber() {
    return pageNumber;
  }

  @Nullable
  @Override
  public String parentId() {
    return parentId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmsId) {
      CmsId that = (CmsId) o;
      // Required fields are compared with equals directly, because the builder guarantees they are
      // non-null. The optional fields count two nulls as equal. Portal is an Integer, so equals
      // decides, not reference identity.
      return (this.cms.equals(that.cms()))
           && (this.publicationId.equals(that.publicationId()))
           && (this.portal.equals(that.portal()))
           && (this.publicationType.equals(that.publicationType()))
           && (this.pageNumber == null ? that.pageNumber() == null : this.pageNumber.equals(that.pageNumber()))
           && (this.parentId == null ? that.parentId() == null : this.parentId.equals(that.parentId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals checks them. A null optional field contributes 0,
    // the same as an Integer 0, while equals still tells the two apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cms.hashCode();
    h$ *= 1000003;
    h$ ^= publicationId.hashCode();
    h$ *= 1000003;
    h$ ^= portal.hashCode();
    h$ *= 1000003;
    h$ ^= publicationType.hashCode();
    h$ *= 1000003;
    h$ ^= (pageNumber == null) ? 0 : pageNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (parentId == null) ? 0 : parentId.hashCode();
    return h$;
  }

  public static final class Builder extends CmsId.Builder {
    public String cms;
    public String publicationId;
    public Integer portal;
    public String publicationType;
    public Integer pageNumber;
    public String parentId;
    @Override
    public CmsId.Builder cms(String cms) {
      // Null is rejected here, when the value is set, with the field named in the message, instead
      // of waiting for build.
      if (cms == null) {
        throw new NullPointerException("Null cms");
      }
      this.cms = cms;
      return this;
    }
    @Override
    public CmsId.Builder publicationId(String publicationId) {
      if (publicationId == null) {
        throw new NullPointerException("Null publicationId");
      }
      this.publicationId = publicationId;
      return this;
    }
    @Override
    public CmsId.Builder portal(Integer portal) {
      if (portal == null) {
        throw new NullPointerException("Null portal");
      }
      this.portal = portal;
      return this;
    }
    @Override
    public CmsId.Builder publicationType(String publicationType) {
      if (publicationType == null) {
        throw new NullPointerException("Null publicationType");
      }
      this.publicationType = publicationType;
      return this;
    }
    @Override
    public CmsId.Builder pageNumber(Integer pageNumber) {
      // Optional, so null is accepted and clears any earlier value.
      this.pageNumber = pageNumber;
      return this;
    }
    @Override
    public CmsId.Builder parentId(String parentId) {
      this.parentId = parentId;
      return this;
    }
    @Override
    public CmsId build() {
      // Lists every required field still unset. A builder from CmsId.builder that never got
      // publicationId or publicationType fails with "Missing required properties: publicationId
      // publicationType".
      String missing = "";
      if (this.cms == null) {
        missing += " cms";
      }
      if (this.publicationId == null) {
        missing += " publicationId";
      }
      if (this.portal == null) {
        missing += " portal";
      }
      if (this.publicationType == null) {
        missing += " publicationType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its fields after building, so it can be changed and built again.
      return new AutoValue_CmsId(
          this.cms,
          this.publicationId,
          this.portal,
          this.publicationType,
          this.pageNumber,
          this.parentId);
    }
  }

}
