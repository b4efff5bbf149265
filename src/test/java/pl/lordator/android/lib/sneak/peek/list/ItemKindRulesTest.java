/*
 * Checks, without views, how sneak peek entries become list models and which renderer class each
 * model gets. The factory picks a model class from each entry's kind, with labels read from the
 * application context. The renderer builder maps each model class, and for horizontal rows the
 * preferred display type, to a renderer class. It rejects a plain base model with an
 * IllegalStateException.
 */
package pl.lordator.android.lib.sneak.peek.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekLoadingItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;

/**
 * Which list item a content entry becomes (by its kind) and which renderer shows each item.
 */
public class ItemKindRulesTest extends AppGraphTest {

    private static SneakPeek entry(String uuid, int kind, String playerId) {
        // Every entry shares the service uuid and takes its title from its uuid; only uuid, kind
        // and player id vary between entries.
        return SneakPeek.builder().uuid(uuid).serviceUuid("svc").title("Title " + uuid).kind(kind)
                .videoPlayerId(playerId).build();
    }

    private static SneakPeekHorizontalModel horizontal(int displayType) {
        // The preferred display type is the only field set, and it alone selects among the row
        // renderers below.
        SneakPeekHorizontalModel model = new SneakPeekHorizontalModel();
        model.setPreferredDisplayType(displayType);
        return model;
    }

    @Test
    public void entriesBecomeItemsByKindKeepingTheirOrder() {
        // Kinds as these assertions show them: 1 is a plain article, 2 a gallery, 3 unknown and
        // dropped, 4 a video row, 5 a live video. The last kind-5 entry has an empty player id.
        SneakPeekList list = SneakPeekList.builder().sneakPeek(Arrays.asList(
                entry("article", 1, null),
                entry("gallery", 2, null),
                entry("unknown", 3, null),
                entry("video", 4, "player-4"),
                entry("live", 5, "player-5"),
                entry("live-without-player", 5, ""))).build();

        List<BaseSneakPeekModel> items = SneakPeekListModelFactory.buildSneakPeakList(
                GetOnetLabels.onetLabels(RuntimeEnvironment.getApplication()), list);

        // an unknown kind is left out, the others keep their order
        assertEquals(5, items.size());
        assertEquals(Arrays.asList("article", "gallery", "video", "live", "live-without-player"),
                Arrays.asList(items.get(0).getUuid(), items.get(1).getUuid(), items.get(2).getUuid(),
                        items.get(3).getUuid(), items.get(4).getUuid()));
        // Indexes shift after the dropped kind-3 entry, so the video is at 2 and the live entries
        // at 3 and 4.
        SneakPeekHorizontalModel article = (SneakPeekHorizontalModel) items.get(0);
        assertFalse(article.isGallery());
        assertFalse(article.isVideo());
        assertTrue(((SneakPeekHorizontalModel) items.get(1)).isGallery());
        SneakPeekHorizontalModel video = (SneakPeekHorizontalModel) items.get(2);
        assertTrue(video.isVideo());
        // A kind-4 video stays a horizontal row flagged as video and keeps its player id.
        assertEquals("player-4", video.getVideoId());
        // only a live video with a player plays inline; without one it is a plain row
        assertTrue(items.get(3) instanceof SneakPeekVideoModel);
        assertEquals("player-5", items.get(3).getVideoId());
        assertTrue(items.get(4) instanceof SneakPeekHorizontalModel);
        // The live entry without a player still keeps the video flag on its plain row.
        assertTrue(((SneakPeekHorizontalModel) items.get(4)).isVideo());
    }

    @Test
    public void aVideoItemMatchesItsOwnVideoIdOnly() {
        List<BaseSneakPeekModel> items = SneakPeekListModelFactory.buildSneakPeakList(
                GetOnetLabels.onetLabels(RuntimeEnvironment.getApplication()),
                SneakPeekList.builder().sneakPeek(Arrays.asList(entry("live", 5, "player-5"))).build());

        SneakPeekVideoModel video = (SneakPeekVideoModel) items.get(0);
        // isVideoEqual compares against this model's own player id, so another id gives false.
        assertTrue(video.isVideoEqual("player-5"));
        assertFalse(video.isVideoEqual("player-4"));
    }

    @Test
    public void eachItemKindHasItsRenderer() {
        SneakPeekRendererBuilder builder = new SneakPeekRendererBuilder();

        assertEquals(NewsVideoRenderer.class, builder.getPrototypeClass(new SneakPeekVideoModel()));
        // Display type 3 picks the full-photo renderer and 2 the lifestyle renderer. 1 and the
        // out-of-range -1 both fall back to the news renderer.
        assertEquals(NewsFullPhotoRenderer.class, builder.getPrototypeClass(horizontal(3)));
        assertEquals(LifestyleRenderer.class, builder.getPrototypeClass(horizontal(2)));
        assertEquals(NewsRenderer.class, builder.getPrototypeClass(horizontal(1)));
        assertEquals(NewsRenderer.class, builder.getPrototypeClass(horizontal(-1)));
        assertEquals(SneakPeekLoadingItemRenderer.class, builder.getPrototypeClass(new SneakPeekLoadingItemModel()));
        assertEquals(SneakPeekErrorItemRenderer.class, builder.getPrototypeClass(new SneakPeekErrorItemModel()));
        // every kind has a prototype, so view types are distinct
        assertEquals(6, builder.getViewTypeCount());
        try {
            // fail is reached only if no exception is thrown; the message text is checked as well
            // as the type.
            builder.getPrototypeClass(new BaseSneakPeekModel());
            fail("a plain model has no renderer");
        } catch (IllegalStateException expected) {
            assertEquals("Wrong Model", expected.getMessage());
        }
    }
}
