/*
 * Lets quiz answer blocks refresh the summary view after each answer.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;

/**
 * The quiz summary, refreshed after each answer from the state the answered block shares.
 */
public interface QuizSummary {

    /**
     * Receives the block that was just answered.
     */
    void updateSummary(AnswerBlockModel answerBlockModel);
}
