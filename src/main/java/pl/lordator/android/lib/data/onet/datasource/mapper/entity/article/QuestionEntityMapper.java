/*
 * Converts each Questions item into a QuestionsEntity. When the item carries QuizData, the
 * explanation, the answer choices, the text and the optional media block are filled in through
 * three injected mappers. When QuizData is absent, an empty QuestionsEntity is returned.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.QuizData;

public class QuestionEntityMapper extends ListToRealmListMapper<Questions, QuestionsEntity> {

  /**
   * Unlike blockEntityMapper, this field and choiceEntityMapper are not final, so they can be
   * reassigned after construction.
   */
  @NonNull
  public ExplanationEntityMapper  explanationEntityMapper;
  @NonNull
  public ChoiceEntityMapper       choiceEntityMapper;
  @NonNull
  public final BlockEntityMapper  blockEntityMapper;

  @Inject
  public QuestionEntityMapper(@NonNull final ExplanationEntityMapper explanationEntityMapper,
          @NonNull final ChoiceEntityMapper choiceEntityMapper,
          @NonNull final BlockEntityMapper blockEntityMapper) {
    this.explanationEntityMapper = explanationEntityMapper;
    this.choiceEntityMapper = choiceEntityMapper;
    this.blockEntityMapper = blockEntityMapper;
  }

  @Override
  @NonNull
  public QuestionsEntity mapItem(@NonNull final Questions questions) {
    final QuestionsEntity questionsEntity = new QuestionsEntity();
    // This is a plain null check on the data. With no data, none of the setters run and the entity
    // keeps its defaults.
    Object data = Optional.ofNullable(questions.getData()).orElse(null);
    if (data != null) {
      applyQuizData(questionsEntity, (QuizData) data);
    }
    return questionsEntity;
  }

  /**
   * Public and callable on its own. It overwrites the explanation, choices and text on every call,
   * even when the mapped values are null.
   */
  public void applyQuizData(QuestionsEntity questionsEntity, QuizData data) {
    // ExplanationEntityMapper returns null for a missing explanation, so setExplanation receives
    // null in that case.
    questionsEntity.setExplanation(explanationEntityMapper.map(data.getExplanation()));
    questionsEntity.setChoices(choiceEntityMapper.map(data.getAnswers()));
    questionsEntity.setText(data.getText());
    // The media is mapped only when present. If it is absent, or the block mapper returns null,
    // setMedia is skipped and any existing media is kept.
    Optional mappedMedia = Optional.ofNullable(data.getMedia()).map(blockEntityMapper::mapItem);
    Object media = mappedMedia.orElse(null);
    if (media != null) {
      questionsEntity.setMedia((BlockEntity) media);
    }
  }
}
