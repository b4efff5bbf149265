/*
 * Wraps the document list in one public field, docs, which is null until set.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The documents of a list or search answer.
 */
@Getter
@Setter
@ToString
public class Response {
    public List<Document> docs;
}
