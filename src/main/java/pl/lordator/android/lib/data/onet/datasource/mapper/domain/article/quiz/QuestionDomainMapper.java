/*
 * Builds a domain Question from a stored question entity by combining three injected mappers: the
 * choice mapper converts the choice list, the explanation mapper converts the optional
 * explanation, and the block mapper converts the optional media. The text is copied as is. mapItem
 * is the per-item override of the RealmListToListMapper base, and QuizDomainMapper uses this class
 * to convert a quiz's questions.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.quiz.Question;

public class QuestionDomainMapper extends RealmListToListMapper<QuestionsEntity, Question> {

    @NonNull
    public final ChoiceDomainMapper choiceDomainMapper;
    @NonNull
    public final ExplanationDomainMapper explanationDomainMapper;
    @NonNull
    public final BlockDomainMapper blockDomainMapper;

    @Inject
    public QuestionDomainMapper(
            @NonNull ChoiceDomainMapper choiceDomainMapper,
            @NonNull ExplanationDomainMapper explanationDomainMapper,
            @NonNull BlockDomainMapper blockDomainMapper) {
        this.choiceDomainMapper = choiceDomainMapper;
        this.explanationDomainMapper = explanationDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }


    @Override
    public Question mapItem(@NonNull QuestionsEntity entity) {
        Question.QuestionBuilder builder = Question.builder()
                .text(entity.getText())
                .choices(choiceDomainMapper.map(entity.getChoices()))
                .explanation(explanationDomainMapper.map(entity.getExplanation()));
        // Null media skips the block mapper and leaves media null.
        Optional media = Optional.ofNullable(entity.getMedia());
        return builder
                .media((Block) (!media.isPresent() ? Optional.empty()
                        : Optional.ofNullable(blockDomainMapper.mapItem((BlockEntity) media.get()))).orElse(null))
                .build();
    }
}
