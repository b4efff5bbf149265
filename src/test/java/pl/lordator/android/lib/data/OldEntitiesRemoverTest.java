/*
 * Each test wipes the Realm, runs the app's set-up, and takes the disk store and the remover from
 * the app's graph. Entities are built by hand and written through the store's update methods, and
 * counts per entity type show what was kept. Start cleaning is driven by calling tryRemoveOnStart
 * inside a Realm execution, while the other removals happen inside the update calls themselves.
 * The tests pin the limits of 50 articles and 15 related lists, which child types go with their
 * parents, and how a first list page clears later pages of the same list.
 */
package pl.lordator.android.lib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import io.realm.RealmList;
import io.realm.RealmModel;

import org.junit.Before;
import org.junit.Test;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.apptemplate.ioc.component.DaggerAppComponent;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;

/**
 * The cleaning of the app's store (its disk store and remover from the app's graph): at start (as
 * the app's Realm set-up runs it) and when new data is saved. Rows go with the children they hold.
 */
public class OldEntitiesRemoverTest extends AppGraphTest {

    private DiskOnetDataStore disk;
    private OldEntitiesRemover remover;

    @Before
    public void setUp() {
        RealmMigrationTest.newDatabase();
        RealmMigrationTest.realmSetUp().initialize();
        DaggerAppComponent graph = graph();
        disk = graph.diskOnetDataStoreProvider.get();
        remover = graph.oldEntitiesRemoverProvider.get();
    }

    /**
     * Counts the rows of one entity type inside a Realm execution.
     */
    private static long count(Class<? extends RealmModel> type) {
        return RealmExecution.doReturn(realm -> realm.where(type).count());
    }

    /**
     * Each article holds one content with one block, plus flags, so it adds exactly one row to
     * each of those child types.
     */
    private static ArticleDetailEntity article(int n) {
        BlockEntity paragraph = new BlockEntity();
        paragraph.setId("block-" + n);
        paragraph.setType("paragraph");
        paragraph.setText("Text " + n);
        ContentEntity content = new ContentEntity();
        content.setId("content-" + n);
        content.setBlocks(new RealmList<>(paragraph));
        ArticleDetailEntity article = new ArticleDetailEntity();
        // Ids differ by n, so every article is a new row instead of an update of an earlier one.
        article.setId("article-" + n + ":service");
        article.setTitle("Article " + n);
        article.setContents(new RealmList<>(content));
        article.setFlags(new FlagsEntity());
        return article;
    }

    /**
     * Each related list holds one item, so the item count follows the list count.
     */
    private static RelatedListEntity related(int n) {
        RelatedEntity item = new RelatedEntity();
        item.setId("related-item-" + n);
        item.setTitle("Related " + n);
        RelatedListEntity list = new RelatedListEntity();
        list.setId("related-" + n);
        list.setRelatedEntityList(new RealmList<>(item));
        return list;
    }

    private void startCleaning() {
        // as the app's Realm set-up does on every tenth launch
        RealmExecution.doExecute(realm -> remover.tryRemoveOnStart(realm));
    }

    @Test
    public void startCleaningRemovesArticlesAndRelatedListsOnlyAboveTheirLimits() {
        // Exactly 50 articles, the limit itself, so nothing is removed.
        for (int i = 0; i < 50; i++) {
            disk.updateDetails(article(i));
        }
        // Likewise, 15 related lists is the limit itself.
        for (int i = 0; i < 15; i++) {
            disk.updateRelated(related(i));
        }
        // A config is stored to show that start cleaning leaves it.
        ConfigEntity config = new ConfigEntity();
        config.setId("news.android");
        disk.updateConfig(config);

        startCleaning();
        assertEquals("50 articles are within the limit", 50, count(ArticleDetailEntity.class));
        assertEquals(50, count(BlockEntity.class));
        assertEquals("15 related lists are within the limit", 15, count(RelatedListEntity.class));

        // One more of each: 51 is over 50 and 16 is over 15.
        disk.updateDetails(article(50));
        disk.updateRelated(related(15));
        startCleaning();
        // Going over the limit clears the whole type, not just the oldest rows.
        assertEquals("51 articles: all of them go", 0, count(ArticleDetailEntity.class));
        assertEquals("with their contents", 0, count(ContentEntity.class));
        assertEquals("and their blocks", 0, count(BlockEntity.class));
        assertEquals("and their flags", 0, count(FlagsEntity.class));
        assertEquals("16 related lists: all of them go", 0, count(RelatedListEntity.class));
        assertEquals(0, count(RelatedEntity.class));
        assertEquals("the config is never cleaned at start", 1, count(ConfigEntity.class));
    }

    @Test
    public void newConfigAndMagazineReplaceTheStoredOnesWithTheirCategories() {
        // Both configs share the id news.android, so the second replaces the first.
        CategoryEntity news = new CategoryEntity();
        news.setId("news");
        ConfigEntity first = new ConfigEntity();
        first.setId("news.android");
        first.setCategories(new RealmList<>(news));
        disk.updateConfig(first);

        CategoryEntity sport = new CategoryEntity();
        sport.setId("sport");
        ConfigEntity second = new ConfigEntity();
        second.setId("news.android");
        second.setCategories(new RealmList<>(sport));
        disk.updateConfig(second);

        assertEquals(1, count(ConfigEntity.class));
        assertEquals("the old config's category went with it", 1, count(CategoryEntity.class));
        // Only the new config's category is left.
        assertNotNull(RealmExecution.doReturn(realm -> realm.where(CategoryEntity.class).equalTo("id", "sport").findFirst()));

        // The magazines have different ids, yet saving one replaces the other along with the old
        // one's categories.
        MagazineEntity magazine = new MagazineEntity();
        magazine.setId("{\"magazine\":\"weekend\"}");
        CategoryEntity section = new CategoryEntity();
        section.setId("weekend-section");
        magazine.setCategories(new RealmList<>(section));
        disk.updateMagazine(magazine);
        MagazineEntity other = new MagazineEntity();
        other.setId("{\"magazine\":\"monday\"}");
        disk.updateMagazine(other);

        assertEquals("only the newest magazine is kept", 1, count(MagazineEntity.class));
        assertNull(RealmExecution.doReturn(realm -> realm.where(CategoryEntity.class).equalTo("id", "weekend-section").findFirst()));
        // The sport category from the config is untouched by the magazine's replacement.
        assertEquals("the config's categories stay", 1, count(CategoryEntity.class));
    }

    /**
     * The list id and its current query are both the query string, so each call adds one list row,
     * one query row and one row per title.
     */
    private static SneakPeekListEntity list(String query, String... titles) {
        RealmList<SneakPeekEntity> items = new RealmList<>();
        for (String title : titles) {
            SneakPeekEntity item = new SneakPeekEntity();
            item.setTitle(title);
            items.add(item);
        }
        SneakPeekListEntity list = new SneakPeekListEntity();
        list.setId(query);
        list.setSneakPeekEntities(items);
        NextQueryEntity current = new NextQueryEntity();
        current.setMethod("getList");
        current.setQuery(query);
        list.setCurrentQueryEntity(current);
        return list;
    }

    @Test
    public void firstPageOfAListClearsTheStoredPagesOfItsListOnly() {
        String newsFirst = "{\"listId\":\"news\"}";
        // A second page of news, told apart from the first by its pagination key.
        String newsSecond = "{\"listId\":\"news\",\"pagination\":{\"offset\":3}}";
        String sport = "{\"listId\":\"sport\"}";
        disk.updateList(list(newsFirst, "a", "b"));
        disk.updateList(list(newsSecond, "c"));
        disk.updateList(list(sport, "d"));
        assertEquals("a later page keeps the pages before it", 3, count(SneakPeekListEntity.class));

        // Saving news' first page again removes news' second page and the old a and b items, but
        // leaves the sport list untouched.
        disk.updateList(list(newsFirst, "e"));
        assertEquals(2, count(SneakPeekListEntity.class));
        assertNull(RealmExecution.doReturn(realm -> realm.where(SneakPeekListEntity.class).equalTo("id", newsSecond).findFirst()));
        assertNotNull(RealmExecution.doReturn(realm -> realm.where(SneakPeekListEntity.class).equalTo("id", sport).findFirst()));
        // The items left are e and d.
        assertEquals("the items of the cleared pages went with them", 2, count(SneakPeekEntity.class));
        // One query row is left for each of the two remaining lists.
        assertEquals(2, count(NextQueryEntity.class));
    }
}
