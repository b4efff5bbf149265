/*
 * Builds a header view for an article block and inserts it at the top of one of two containers,
 * then forwards lifecycle, saved-state and text-size calls to that view. The containers come
 * through setters and must be set before render, otherwise render returns without building
 * anything. The factory picks the view for a block type and may return null, in which case nothing
 * is added and the forwarding methods stay no-ops. destroy releases the view and drops both
 * container references, so a later render needs the containers set again.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class HeaderViewRenderer implements SectionView<BlockModel> {
    /**
     * Index given to addView, so the header is placed before any children the container already
     * has.
     */
    public static final int HEADER_POSITION = 0;

    @NonNull
    public final HeaderViewFactory headerViewFactory;
    @Nullable
    public HeaderView headerView;
    @Nullable
    public ViewGroup scrollContainer;
    @Nullable
    public ViewGroup rootContainer;

    @Inject
    public HeaderViewRenderer(@NonNull HeaderViewFactory headerViewFactory) {
        this.headerViewFactory = headerViewFactory;
    }

    // Blocks of type 8 go into the root container, all others into the scrolling one.
    @Nullable
    private ViewGroup getContainer(int blockType) {
        if (blockType == 8) {
            return rootContainer;
        } else {
            return scrollContainer;
        }
    }

    @Override
    public void destroy() {
        if (headerView != null) {
            headerView.destroy();
            headerView = null;
        }
        // With the containers cleared, getContainer returns null after destroy and render skips
        // building a view.
        rootContainer = null;
        scrollContainer = null;
    }

    @Override
    public void pause() {
        if (headerView != null) {
            headerView.pause();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstance) {
        if (headerView != null) {
            headerView.restoreState(savedInstance);
        }
    }

    @Override
    public void resume() {
        if (headerView != null) {
            headerView.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle state) {
        if (headerView != null) {
            headerView.saveState(state);
        }
    }

    public void setNestedScrollView(@NonNull ArticleScrollView nestedScrollView) {
        // The scroll view is passed straight to the factory and not kept in this renderer.
        headerViewFactory.setNestedScrollView(nestedScrollView);
    }

    public void setRootContainer(@NonNull ViewGroup rootContainer) {
        this.rootContainer = rootContainer;
    }

    public void setScrollContainer(@Nullable ViewGroup scrollContainer) {
        this.scrollContainer = scrollContainer;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        if (headerView != null) {
            headerView.setTextSizeFactor(textSizeFactor);
        }
    }

    @Override
    public void render(@Nullable BlockModel blockModel) {
        if (blockModel != null) {
            final ViewGroup container = getContainer(blockModel.getType());
            if (container != null) {
                // The factory receives the same type that chose the container, so the kind of view
                // and where it is placed follow from one value.
                headerView = headerViewFactory.create(blockModel.getType());
                if (headerView != null) {
                    container.addView(headerView, HEADER_POSITION);
                    headerView.render(blockModel);
                }
            }
        }
    }
}
