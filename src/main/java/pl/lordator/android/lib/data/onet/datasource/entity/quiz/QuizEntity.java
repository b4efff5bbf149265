package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class QuizEntity extends RealmObject implements EntityChildrenRemover {

    public String id;
    public String resultType;
    public RealmList<QuestionsEntity> questions;
    public RealmList<AnswerEntity> answers;

    /**
     * Questions, which hold their own choices, explanation and media, go before answers. Every
     * list field must be listed here.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(questions);
        EntityChildrenRemoverHelper.removeChildren(answers);
    }

    /**
     * Realm needs this constructor; it assigns a random id to each new quiz.
     */
    public QuizEntity() {
        this.id = UUID.randomUUID().toString();
    }
}
