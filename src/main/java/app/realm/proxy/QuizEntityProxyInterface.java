/*
 * Lists the realmGet$/realmSet$ accessors of a quiz: two string columns and two link lists.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;

/**
 * Accessors that QuizEntityRealmProxy implements for QuizEntity. On a managed QuizEntityRealmProxy, the list getters never return
 * null.
 */
public interface QuizEntityProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$resultType();
    public void realmSet$resultType(String value);
    /**
     * The setters take whole lists; QuizEntityRealmProxy overwrites or replaces the stored links
     * rather than merging with them.
     */
    public RealmList<QuestionsEntity> realmGet$questions();
    public void realmSet$questions(RealmList<QuestionsEntity> value);
    public RealmList<AnswerEntity> realmGet$answers();
    public void realmSet$answers(RealmList<AnswerEntity> value);
}
