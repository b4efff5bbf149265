/*
 * Pairs the uuid that choices refer to with the answer's content in data; both start null.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One result answer of a quiz, matched by uuid from a choice's bucket.
 */
@Getter
@Setter
@ToString
public class Answer {
    public String uuid;
    public AnswerData data;
}
