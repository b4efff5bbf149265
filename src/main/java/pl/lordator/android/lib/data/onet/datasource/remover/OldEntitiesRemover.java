/*
 * Holds the cleanup rules for each cached entity type and runs them at two moments: once when the
 * app starts, and when a given type is fetched. Each rule's canRemoveOnAppStart or
 * canRemoveOnFetch check decides whether that rule's whole batch is deleted. Sneak-peek lists
 * follow a separate path keyed on the list item being stored.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.NonNull;

import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

/**
 * Every method here deletes data, so callers must hold a Realm write transaction on the realm they
 * pass in.
 */
public class OldEntitiesRemover {

    @NonNull
    public final ConfigRemoverAdapter oldConfigEntitiesRemover;
    @NonNull
    public final ArticleDetailRemoverAdapter oldArticleDetailsRemover;
    @NonNull
    public final OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover;
    @NonNull
    public final MagazineRemoverAdapter oldMagazineRemover;
    /**
     * Used only by tryRemoveOnStart; no on-fetch entry point exists for related lists.
     */
    @NonNull
    public final RelatedRemoverAdapter oldRelatedRemover;

    @Inject
    public OldEntitiesRemover(@NonNull ConfigRemoverAdapter oldConfigEntitiesRemover,
                       @NonNull ArticleDetailRemoverAdapter oldArticleDetailsRemover,
                       @NonNull OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover,
                       @NonNull MagazineRemoverAdapter oldMagazineRemover,
                       @NonNull RelatedRemoverAdapter oldRelatedRemover) {
        this.oldConfigEntitiesRemover = oldConfigEntitiesRemover;
        this.oldArticleDetailsRemover = oldArticleDetailsRemover;
        this.oldSneakPeekEntitiesRemover = oldSneakPeekEntitiesRemover;
        this.oldMagazineRemover = oldMagazineRemover;
        this.oldRelatedRemover = oldRelatedRemover;
    }

    /**
     * An item whose id carries no pagination key clears every stored list sharing its listId.
     * Paged items leave the stored lists alone.
     */
    public void removeOldSneakPeekListsIfNecessary(@NonNull SneakPeekListEntity sneakPeekItem, Realm realm) {
        if (oldSneakPeekEntitiesRemover.shouldOldEntitiesBeRemoved(sneakPeekItem)) {
            oldSneakPeekEntitiesRemover.deleteAllOldSneakPeekEntities(sneakPeekItem, realm);
        }
    }

    /**
     * Article details return false from canRemoveOnFetch, so this call currently deletes nothing.
     */
    public void tryRemoveOnFetchArticleDetail(@NonNull Realm realm) {
        tryRemoveOnFetch(realm, oldArticleDetailsRemover);
    }

    public void tryRemoveOnFetchConfig(Realm realm) {
        tryRemoveOnFetch(realm, oldConfigEntitiesRemover);
    }

    public void tryRemoveOnFetchMagazine(Realm realm) {
        tryRemoveOnFetch(realm, oldMagazineRemover);
    }

    /**
     * Shared gate for the per-type fetch methods: the adapter decides from the realm's state, and
     * if it agrees, its whole query result is deleted together with the children.
     */
    private void tryRemoveOnFetch(@NonNull Realm realm, @NonNull EntitiesRemoverAdapter entitiesRemoverAdapter) {
        if (entitiesRemoverAdapter.canRemoveOnFetch(realm)) {
            entitiesRemoverAdapter.deleteWithRelationship(realm);
        }
    }


    /**
     * Each adapter is checked on its own, so any mix of the four may be cleared in one call. As
     * currently configured, only articles and related lists can pass, and only when over their
     * stored limit.
     */
    public void tryRemoveOnStart(@NonNull Realm realm) {
        tryRemoveOnStart(realm, oldArticleDetailsRemover);
        tryRemoveOnStart(realm, oldConfigEntitiesRemover);
        tryRemoveOnStart(realm, oldMagazineRemover);
        tryRemoveOnStart(realm, oldRelatedRemover);
    }

    private void tryRemoveOnStart(@NonNull Realm realm, @NonNull EntitiesRemoverAdapter entitiesRemoverAdapter) {
        if (entitiesRemoverAdapter.canRemoveOnAppStart(realm)) {
            entitiesRemoverAdapter.deleteWithRelationship(realm);
        }
    }
}
