/*
 * Holds one article as a mutable data object: identity, kind, header, metadata, title, content
 * blocks, keywords, an optional quiz and audio file, plus a geo code and store time. Lombok
 * generates getters, setters, a builder, toString and an all-args constructor.
 */
package pl.lordator.android.lib.domain.article.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class Article extends Model {
    public String id;
    // Meant to carry one of the Kind constants, but the field is a plain int without the
    // annotation, so any value, including ones outside 0 to 11, is accepted.
    public int kind;
    public Header header;
    public Meta meta;
    public String title;

    public List<Block> blocks;
    public List<String> keywords;

    public Quiz quiz;
    public AudioFile audioFile;

    public String geoCode;
    public long storeTime;

    // SOURCE retention drops the annotation at compile time, while its int constants are still
    // inlined wherever they are referenced.
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {
        int ARTICLE = 0;
        int GALLERY = 1;
        int INFOGRAPHIC = 2;
        int VIDEO = 3;
        int QUIZ = 4;
        int LIVE_VIDEO = 5;
        int LIVE_BLOG = 6;
        int LISTICLE = 7;
        int NEWS = 8;
        int PODCAST = 9;
        int POLL = 10;
        int INTERVIEW = 11;
    }

}
