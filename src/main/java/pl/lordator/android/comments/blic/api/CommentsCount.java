/*
 * A mutable holder whose one public field, total, stays null until set.
 */
package pl.lordator.android.comments.blic.api;

/**
 * The comments service's answer to a count request: the number of an article's comments, as text.
 */
public class CommentsCount {

    public String total;
}
