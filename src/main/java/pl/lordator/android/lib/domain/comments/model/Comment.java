/*
 * Holds one comment with its text, author, date, vote counts and rating; parent refers to another
 * Comment, so comments can chain.
 */
package pl.lordator.android.lib.domain.comments.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class Comment {

    public Comment parent;
    public String id;
    public String text;
    public String date;
    public String author;
    public int positiveVoteCount;
    public int negativeVoteCount;
    public int rating;
}
