/*
 * Quiz answer block carrying the article URL, the choices, an explanation, the shared answer
 * state, a quizPoints flag and an integer type, built through Lombok's SuperBuilder with getters
 * and toString.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

@Getter
@ToString
@SuperBuilder
public class AnswerBlockModel extends BlockModel {

    public String articleUrl;
    public List<Choice> choiceList;
    public final Explanation explanation;
    public AnswerState answerState;
    public boolean quizPoints;
    public final int type;
}
