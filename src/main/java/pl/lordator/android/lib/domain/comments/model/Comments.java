package pl.lordator.android.lib.domain.comments.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Contains the comments of a discussion, their total count and the discussion identifier.
 */

@Getter
@ToString
@AllArgsConstructor
@Builder
public class Comments {

    public String discussionId;
    /**
     * Only field with a setter; replacing the list does not update commentsTotalCount.
     */
    @Setter
    public List<Comment> comments;
    public long commentsTotalCount;
}
