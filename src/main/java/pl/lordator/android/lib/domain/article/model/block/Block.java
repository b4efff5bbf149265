/*
 * Base for the blocks an article body is made of; each subclass reports its kind from getType as
 * one of the Type integers, so callers can switch on an int instead of testing the class.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.baseui.model.Model;

public abstract class Block extends Model {

    /**
     * SOURCE retention drops the annotation after compiling; only its int constants, 0 through 20,
     * survive as values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int UNKNOWN = 0;
        int CHAPTER = 1;
        int HEADING = 2;
        int PARAGRAPH = 3;
        int QUESTION = 4;
        int ANSWER = 5;
        int QUOTATION = 6;
        int MVP = 7;
        int YOUTUBE = 8;
        int IMAGE = 9;
        int UNORDERED_LIST = 10;
        int ORDERED_LIST = 11;
        int PREFORMATTED = 12;
        int INFOGRAPHIC = 13;
        int WEBVIEW = 14;
        int EMBEDDED_APPLICATION = 15;
        int GALLERY = 16;
        int GALLERY_HEADER = 17;
        int CONTEXT_FRAME = 18;
        int TABLE = 19;
        int SLOT_PAYWALL = 20;
    }

    public abstract int getType();
}
