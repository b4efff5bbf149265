package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;

public interface ArticleProxyInterface {
    AudioFileEntity realmGet$audio();

    /**
     * A single AuthorEntity reference, kept apart from the authors list of plain strings declared
     * next; the two fields are read and written independently.
     */
    AuthorEntity realmGet$author();

    RealmList<String> realmGet$authors();

    String realmGet$canonicalUrl();

    RealmList<String> realmGet$categories();

    String realmGet$categoryId();

    String realmGet$categoryName();

    RealmList<String> realmGet$contentSources();

    /**
     * Unlike the string lists (authors, categories, contentSources, tags, taxonomies), contents
     * and topics hold entity records.
     */
    RealmList<ContentEntity> realmGet$contents();

    CopyrightEntity realmGet$copyright();

    String realmGet$dateCreated();

    String realmGet$dateLastModified();

    String realmGet$datePublished();

    String realmGet$dfpArea();

    FlagsEntity realmGet$flags();

    String realmGet$geoCode();

    String realmGet$id();

    /**
     * A separate field from id; each has its own getter and setter.
     */
    String realmGet$identifier();

    ImageEntity realmGet$image();

    String realmGet$kind();

    String realmGet$liveblogUrl();

    String realmGet$partnerUrl();

    QuizEntity realmGet$quiz();

    StatsEntity realmGet$stats();

    /**
     * A primitive long, so unlike the String and entity accessors it has no null to signal that no
     * value was stored.
     */
    long realmGet$storeTime();

    RealmList<String> realmGet$tags();

    RealmList<String> realmGet$taxonomies();

    String realmGet$title();

    RealmList<TopicEntity> realmGet$topics();

    String realmGet$type();

    void realmSet$audio(AudioFileEntity audioFileEntity);

    void realmSet$author(AuthorEntity authorEntity);

    void realmSet$authors(RealmList<String> realmList);

    void realmSet$canonicalUrl(String value);

    void realmSet$categories(RealmList<String> realmList);

    void realmSet$categoryId(String value);

    void realmSet$categoryName(String value);

    void realmSet$contentSources(RealmList<String> realmList);

    void realmSet$contents(RealmList<ContentEntity> realmList);

    void realmSet$copyright(CopyrightEntity copyrightEntity);

    void realmSet$dateCreated(String value);

    void realmSet$dateLastModified(String value);

    void realmSet$datePublished(String value);

    void realmSet$dfpArea(String value);

    void realmSet$flags(FlagsEntity flagsEntity);

    void realmSet$geoCode(String value);

    void realmSet$id(String value);

    void realmSet$identifier(String value);

    void realmSet$image(ImageEntity imageEntity);

    void realmSet$kind(String value);

    void realmSet$liveblogUrl(String value);

    void realmSet$partnerUrl(String value);

    void realmSet$quiz(QuizEntity quizEntity);

    void realmSet$stats(StatsEntity statsEntity);

    void realmSet$storeTime(long storeTime);

    void realmSet$tags(RealmList<String> realmList);

    void realmSet$taxonomies(RealmList<String> realmList);

    void realmSet$title(String value);

    void realmSet$topics(RealmList<TopicEntity> realmList);

    void realmSet$type(String value);
}
