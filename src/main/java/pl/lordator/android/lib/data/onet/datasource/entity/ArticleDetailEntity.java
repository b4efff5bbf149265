/*
 * Realm model for the details of one article: scalar strings, lists of plain strings, and links to
 * nested entities such as contents, image, quiz and audio. Each public getter and setter goes
 * through a realmGet$/realmSet$ accessor instead of the field. A managed instance is Realm's proxy
 * subclass, which overrides those accessors to read and write the stored row. An unmanaged
 * instance runs the plain field bodies further down. removeChildren hands the linked entities to a
 * shared helper one after another.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.realm.proxy.ArticleProxyInterface;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class ArticleDetailEntity extends RealmObject implements EntityChildrenRemover, ArticleProxyInterface {

  /**
   * Realm primary key, so the table holds at most one stored article per id value.
   */
  @PrimaryKey
  public String id;
  public String categoryId;
  public String categoryName;
  /**
   * A to-many link to separate ContentEntity objects. It is one of the lists that removeChildren
   * passes on.
   */
  public RealmList<ContentEntity> contents;
  /**
   * quiz and audio are single links that may be null when the article has none.
   */
  public QuizEntity quiz;
  public AudioFileEntity audio;
  public String type;
  public String kind;
  public String identifier;
  public String title;
  /**
   * Dates are stored as strings and never parsed here, so their format is whatever the writer
   * stored.
   */
  public String dateCreated;
  public String datePublished;
  public String dateLastModified;
  public String canonicalUrl;
  public String liveblogUrl;
  public ImageEntity image;
  public CopyrightEntity copyright;
  /**
   * Deprecated, but still kept next to the authors list, printed by toString and passed to
   * removeChildren.
   */
  @Deprecated
  public AuthorEntity author;
  /**
   * These five lists hold plain string values, not linked objects, and removeChildren does not
   * pass any of them.
   */
  public RealmList<String> authors;
  public RealmList<String> contentSources;
  public RealmList<String> tags;
  public RealmList<String> taxonomies;
  public RealmList<String> categories;
  public FlagsEntity flags;
  public StatsEntity stats;
  public RealmList<TopicEntity> topics;
  /**
   * A primitive long, so an unmanaged instance reads 0 until setStoreTime is called. Its unit is
   * not fixed by this class.
   */
  public long storeTime;
  public String partnerUrl;
  public String dfpArea;
  public String geoCode;

  public ArticleDetailEntity() {
    // Realm's proxy subclass needs its object context attached during construction. A plain
    // unmanaged instance is not a RealmObjectProxy and skips this step.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getId() {
    // Reads through the accessor, not the field, so a managed proxy can answer from the stored
    // row.
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  /**
   * Same effect as setId, but it returns this so it can be chained.
   */
  public ArticleDetailEntity updateId(@NonNull String uuid) {
    realmSet$id(uuid);
    return this;
  }

  public String getCategoryId() {
    return realmGet$categoryId();
  }

  public void setCategoryId(String categoryId) {
    realmSet$categoryId(categoryId);
  }

  public String getCategoryName() {
    return realmGet$categoryName();
  }

  public void setCategoryName(String categoryName) {
    realmSet$categoryName(categoryName);
  }

  /**
   * For a managed object this is the stored list itself. For an unmanaged one it is the field,
   * which may be null.
   */
  public RealmList<ContentEntity> getContents() {
    return realmGet$contents();
  }

  public void setContents(RealmList<ContentEntity> contents) {
    realmSet$contents(contents);
  }

  public QuizEntity getQuiz() {
    return realmGet$quiz();
  }

  public void setQuiz(QuizEntity quiz) {
    realmSet$quiz(quiz);
  }

  public AudioFileEntity getAudio() {
    return realmGet$audio();
  }

  public void setAudio(AudioFileEntity audio) {
    realmSet$audio(audio);
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String type) {
    realmSet$type(type);
  }

  public String getKind() {
    return realmGet$kind();
  }

  public void setKind(String kind) {
    realmSet$kind(kind);
  }

  public String getIdentifier() {
    return realmGet$identifier();
  }

  public void setIdentifier(String identifier) {
    realmSet$identifier(identifier);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public String getDateCreated() {
    return realmGet$dateCreated();
  }

  public void setDateCreated(String dateCreated) {
    realmSet$dateCreated(dateCreated);
  }

  public String getDatePublished() {
    return realmGet$datePublished();
  }

  public void setDatePublished(String datePublished) {
    realmSet$datePublished(datePublished);
  }

  public String getDateLastModified() {
    return realmGet$dateLastModified();
  }

  public void setDateLastModified(String dateLastModified) {
    realmSet$dateLastModified(dateLastModified);
  }

  public String getCanonicalUrl() {
    return realmGet$canonicalUrl();
  }

  public void setCanonicalUrl(String canonicalUrl) {
    realmSet$canonicalUrl(canonicalUrl);
  }

  public String getLiveblogUrl() {
    return realmGet$liveblogUrl();
  }

  public void setLiveblogUrl(String liveblogUrl) {
    realmSet$liveblogUrl(liveblogUrl);
  }

  public ImageEntity getImage() {
    return realmGet$image();
  }

  public void setImage(ImageEntity image) {
    realmSet$image(image);
  }

  public CopyrightEntity getCopyright() {
    return realmGet$copyright();
  }

  public void setCopyright(CopyrightEntity copyright) {
    realmSet$copyright(copyright);
  }

  /**
   * Kept in step with the deprecated author field.
   */
  @Deprecated
  public AuthorEntity getAuthor() {
    return realmGet$author();
  }

  @Deprecated
  public void setAuthor(AuthorEntity author) {
    realmSet$author(author);
  }

  public RealmList<String> getAuthors() {
    return realmGet$authors();
  }

  public void setAuthors(RealmList<String> authors) {
    realmSet$authors(authors);
  }

  public RealmList<String> getContentSources() {
    return realmGet$contentSources();
  }

  public void setContentSources(RealmList<String> contentSources) {
    realmSet$contentSources(contentSources);
  }

  public RealmList<String> getTags() {
    return realmGet$tags();
  }

  public void setTags(RealmList<String> tags) {
    realmSet$tags(tags);
  }

  public RealmList<String> getTaxonomies() {
    return realmGet$taxonomies();
  }

  public void setTaxonomies(RealmList<String> taxonomies) {
    realmSet$taxonomies(taxonomies);
  }

  public RealmList<String> getCategories() {
    return realmGet$categories();
  }

  public void setCategories(RealmList<String> categories) {
    realmSet$categories(categories);
  }

  public FlagsEntity getFlags() {
    return realmGet$flags();
  }

  public void setFlags(FlagsEntity flags) {
    realmSet$flags(flags);
  }

  public StatsEntity getStats() {
    return realmGet$stats();
  }

  public void setStats(StatsEntity stats) {
    realmSet$stats(stats);
  }

  public RealmList<TopicEntity> getTopics() {
    return realmGet$topics();
  }

  public void setTopics(RealmList<TopicEntity> topics) {
    realmSet$topics(topics);
  }

  /**
   * Returns the primitive value, so there is no null case.
   */
  public long getStoreTime() {
    return realmGet$storeTime();
  }

  public void setStoreTime(long storeTime) {
    realmSet$storeTime(storeTime);
  }

  public String getPartnerUrl() {
    return realmGet$partnerUrl();
  }

  public void setPartnerUrl(String partnerUrl) {
    realmSet$partnerUrl(partnerUrl);
  }

  public String getDfpArea() {
    return realmGet$dfpArea();
  }

  public void setDfpArea(String dfpArea) {
    realmSet$dfpArea(dfpArea);
  }

  public String getGeoCode() {
    return realmGet$geoCode();
  }

  public void setGeoCode(String geoCode) {
    realmSet$geoCode(geoCode);
  }

  @Override
  public String toString() {
    // Every getter is called in declaration order, and nested entities and lists print through
    // their own toString. The output therefore grows with the size of contents and the other
    // lists.
    return StringConcat.newBuilderFrom("ArticleDetailEntity(id=").append(getId()).append(", categoryId=").append(getCategoryId()).append(", categoryName=")
        .append(getCategoryName()).append(", contents=").append(getContents()).append(", quiz=").append(getQuiz()).append(", audio=").append(getAudio())
        .append(", type=").append(getType()).append(", kind=").append(getKind()).append(", identifier=").append(getIdentifier()).append(", title=").append(getTitle())
        .append(", dateCreated=").append(getDateCreated()).append(", datePublished=").append(getDatePublished()).append(", dateLastModified=")
        .append(getDateLastModified()).append(", canonicalUrl=").append(getCanonicalUrl()).append(", liveblogUrl=").append(getLiveblogUrl()).append(", image=")
        .append(getImage()).append(", copyright=").append(getCopyright()).append(", author=").append(getAuthor()).append(", authors=").append(getAuthors())
        .append(", contentSources=").append(getContentSources()).append(", tags=").append(getTags()).append(", taxonomies=").append(getTaxonomies())
        .append(", categories=").append(getCategories()).append(", flags=").append(getFlags()).append(", stats=").append(getStats()).append(", topics=")
        .append(getTopics()).append(", storeTime=").append(getStoreTime()).append(", partnerUrl=").append(getPartnerUrl()).append(", dfpArea=").append(getDfpArea())
        .append(", geoCode=").append(getGeoCode()).append(")").toString();
  }

  /**
   * These plain accessors are the unmanaged bodies of the interface methods, one get/set pair per
   * field, in no particular order. They must stay consistent with the field names, because each
   * public getter or setter relies on exactly one of them.
   */
  @Override
  public ImageEntity realmGet$image() {
    return image;
  }

  @Override
  public CopyrightEntity realmGet$copyright() {
    return copyright;
  }

  @Override
  public void realmSet$geoCode(String geoCode) {
    this.geoCode = geoCode;
  }

  @Override
  public AuthorEntity realmGet$author() {
    return author;
  }

  @Override
  public String realmGet$dfpArea() {
    return dfpArea;
  }

  @Override
  public void realmSet$contentSources(RealmList<String> contentSources) {
    this.contentSources = contentSources;
  }

  @Override
  public StatsEntity realmGet$stats() {
    return stats;
  }

  @Override
  public void realmSet$flags(FlagsEntity flags) {
    this.flags = flags;
  }

  @Override
  public void realmSet$dateLastModified(String dateLastModified) {
    this.dateLastModified = dateLastModified;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public QuizEntity realmGet$quiz() {
    return quiz;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public void realmSet$canonicalUrl(String canonicalUrl) {
    this.canonicalUrl = canonicalUrl;
  }

  @Override
  public void realmSet$kind(String kind) {
    this.kind = kind;
  }

  @Override
  public void realmSet$stats(StatsEntity stats) {
    this.stats = stats;
  }

  /**
   * The interface returns a raw RealmList here. getTags restores the element type through an
   * unchecked conversion.
   */
  @Override
  public RealmList realmGet$tags() {
    return tags;
  }

  @Override
  public String realmGet$datePublished() {
    return datePublished;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public void realmSet$contents(RealmList<ContentEntity> contents) {
    this.contents = contents;
  }

  @Override
  public void realmSet$tags(RealmList<String> tags) {
    this.tags = tags;
  }

  @Override
  public void realmSet$authors(RealmList<String> authors) {
    this.authors = authors;
  }

  @Override
  public void realmSet$dateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  @Override
  public String realmGet$categoryName() {
    return categoryName;
  }

  @Override
  public String realmGet$liveblogUrl() {
    return liveblogUrl;
  }

  @Override
  public void realmSet$partnerUrl(String partnerUrl) {
    this.partnerUrl = partnerUrl;
  }

  @Override
  public String realmGet$geoCode() {
    return geoCode;
  }

  @Override
  public String realmGet$canonicalUrl() {
    return canonicalUrl;
  }

  @Override
  public void realmSet$quiz(QuizEntity quiz) {
    this.quiz = quiz;
  }

  @Override
  public RealmList realmGet$categories() {
    return categories;
  }

  @Override
  public RealmList realmGet$topics() {
    return topics;
  }

  @Override
  public void realmSet$audio(AudioFileEntity audio) {
    this.audio = audio;
  }

  @Override
  public String realmGet$kind() {
    return kind;
  }

  @Override
  public void realmSet$dfpArea(String dfpArea) {
    this.dfpArea = dfpArea;
  }

  @Override
  public String realmGet$partnerUrl() {
    return partnerUrl;
  }

  @Override
  public void realmSet$image(ImageEntity image) {
    this.image = image;
  }

  @Override
  public void realmSet$author(AuthorEntity author) {
    this.author = author;
  }

  /**
   * Backs getId, so the primary key and toString both see this value.
   */
  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  /**
   * Raw list for contents. getContents and removeChildren both read through this method.
   */
  @Override
  public RealmList realmGet$contents() {
    return contents;
  }

  @Override
  public RealmList realmGet$taxonomies() {
    return taxonomies;
  }

  @Override
  public void realmSet$taxonomies(RealmList<String> taxonomies) {
    this.taxonomies = taxonomies;
  }

  @Override
  public RealmList realmGet$contentSources() {
    return contentSources;
  }

  @Override
  public void realmSet$topics(RealmList<TopicEntity> topics) {
    this.topics = topics;
  }

  @Override
  public RealmList realmGet$authors() {
    return authors;
  }

  /**
   * Backs setStoreTime. There is no range check, so any long is accepted.
   */
  @Override
  public void realmSet$storeTime(long storeTime) {
    this.storeTime = storeTime;
  }

  @Override
  public void realmSet$liveblogUrl(String liveblogUrl) {
    this.liveblogUrl = liveblogUrl;
  }

  @Override
  public String realmGet$dateCreated() {
    return dateCreated;
  }

  @Override
  public void realmSet$copyright(CopyrightEntity copyright) {
    this.copyright = copyright;
  }

  @Override
  public void realmSet$categories(RealmList<String> categories) {
    this.categories = categories;
  }

  @Override
  public FlagsEntity realmGet$flags() {
    return flags;
  }

  /**
   * Returns 0 when the value was never set on an unmanaged instance.
   */
  @Override
  public long realmGet$storeTime() {
    return storeTime;
  }

  @Override
  public void realmSet$categoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  @Override
  public String realmGet$identifier() {
    return identifier;
  }

  @Override
  public String realmGet$categoryId() {
    return categoryId;
  }

  @Override
  public void realmSet$categoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  @Override
  public AudioFileEntity realmGet$audio() {
    return audio;
  }

  @Override
  public String realmGet$dateLastModified() {
    return dateLastModified;
  }

  @Override
  public void realmSet$datePublished(String datePublished) {
    this.datePublished = datePublished;
  }

  @Override
  public void removeChildren() {
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$contents());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$image());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$copyright());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$author());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$flags());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$stats());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$topics());
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$quiz());
  }

  @Override
  public void realmSet$identifier(String identifier) {
    // Backs setIdentifier, the last of the accessor pairs.
    this.identifier = identifier;
  }
}
