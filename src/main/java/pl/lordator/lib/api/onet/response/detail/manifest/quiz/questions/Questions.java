/*
 * Keeps the question's uuid beside its QuizData content; Lombok supplies accessors and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One quiz question entry; its content is in data.
 */
@Getter
@Setter
@ToString
public class Questions {
    public String uuid;
    public QuizData data;
}
