/*
 * Root Realm record of a quiz, with a string primary key, a result type string and ordered lists
 * of questions and answers. removeChildren passes both lists to EntityChildrenRemoverHelper, and
 * the question and answer records carry out the same contract for their own nested objects. Lombok
 * supplies getters, setters and toString.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import app.realm.proxy.QuizEntityProxyInterface;
import io.realm.annotations.PrimaryKey;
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
public class QuizEntity extends RealmObject implements QuizEntityProxyInterface, EntityChildrenRemover {

    /**
     * Set at random during construction, so a quiz saved without an explicit id still gets its own
     * key rather than one shared with other quizzes.
     */
    @PrimaryKey
    public String id;
    public String resultType;
    public RealmList<QuestionsEntity> questions;
    public RealmList<AnswerEntity> answers;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(questions);
        EntityChildrenRemoverHelper.removeChildren(answers);
    }

    public QuizEntity() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Realm's managed subclasses override these QuizEntityProxyInterface accessors to use the
     * stored row; here they only read and write fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$resultType() {
        return resultType;
    }

    @Override
    public void realmSet$resultType(String value) {
        this.resultType = value;
    }

    @Override
    public RealmList<QuestionsEntity> realmGet$questions() {
        return questions;
    }

    @Override
    public void realmSet$questions(RealmList<QuestionsEntity> value) {
        this.questions = value;
    }

    @Override
    public RealmList<AnswerEntity> realmGet$answers() {
        return answers;
    }

    @Override
    public void realmSet$answers(RealmList<AnswerEntity> value) {
        this.answers = value;
    }
}
