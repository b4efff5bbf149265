/*
 * Realm record for one quiz question, holding its text, an explanation, a list of choices and a
 * media block, all stored as linked objects. Lombok supplies getters and setters. The builder
 * constructor follows the same rule as AnswerEntity: it keeps a given id and otherwise uses a
 * random one.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
public class QuestionsEntity extends RealmObject implements EntityChildrenRemover {

    public String id;
    public String text;
    public ExplanationEntity explanation;
    /**
     * This RealmList of linked ChoiceEntity rows keeps the order in which the choices were stored.
     */
    public RealmList<ChoiceEntity> choices;
    public BlockEntity media;

    /**
     * Passes the choices list first, then the explanation, then the media, so
     * EntityChildrenRemoverHelper.removeChildren accepts both a list and single objects.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(choices);
        EntityChildrenRemoverHelper.removeChildren(explanation);
        EntityChildrenRemoverHelper.removeChildren(media);
    }

    public QuestionsEntity() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Lombok builder constructor. Fields not given to the builder, including choices, are stored
     * as null; a missing id gets a random one.
     */
    @Builder
    public QuestionsEntity(
        String id,
        String text,
        ExplanationEntity explanation,
        RealmList<ChoiceEntity> choices,
        BlockEntity media
    ) {
        this.id = UUID.randomUUID().toString();
        if (id != null) {
            this.id = id;
        }
        this.text = text;
        this.explanation = explanation;
        this.choices = choices;
        this.media = media;
    }
}
