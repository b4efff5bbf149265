/*
 * Picks which renderer draws each sneak-peek model. The constructor registers one prototype for
 * each of six renderer classes, and getPrototypeClass maps a model to one of those classes. It
 * decides by the model's runtime type and, for horizontal models, by the preferred display type.
 * Every class that getPrototypeClass returns is among the registered prototypes.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekLoadingItemRenderer;

public class SneakPeekRendererBuilder extends RendererBuilder<BaseSneakPeekModel> {
    public SneakPeekRendererBuilder() {
        // The list is handed to setPrototypes, so any new class returned by getPrototypeClass
        // needs its prototype added here too.
        LinkedList renderers = new LinkedList<>();
        renderers.add(new NewsVideoRenderer());
        renderers.add(new NewsRenderer());
        renderers.add(new LifestyleRenderer());
        renderers.add(new NewsFullPhotoRenderer());
        renderers.add(new SneakPeekLoadingItemRenderer());
        renderers.add(new SneakPeekErrorItemRenderer());

        setPrototypes(renderers);
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel baseSneakPeekModel) {
        // The checks run from top to bottom and the first matching type wins; a model matching
        // none of them reaches the exception.
        if (baseSneakPeekModel instanceof SneakPeekVideoModel) {
            return NewsVideoRenderer.class;

        } else if (baseSneakPeekModel instanceof SneakPeekHorizontalModel) {
            // Preferred display type: 3 - full photo, 2 - lifestyle, anything else - regular news
            switch (baseSneakPeekModel.getPreferredDisplayType()) {
                // Example: a horizontal model whose preferred display type is 2 maps to
                // LifestyleRenderer, while 0 or 5 map to NewsRenderer.
                case 3:
                    return NewsFullPhotoRenderer.class;
                case 2:
                    return LifestyleRenderer.class;
                default:
                    return NewsRenderer.class;
            }
        } else if(baseSneakPeekModel instanceof SneakPeekLoadingItemModel) {
            return SneakPeekLoadingItemRenderer.class;
        } else if(baseSneakPeekModel instanceof SneakPeekErrorItemModel) {
            return SneakPeekErrorItemRenderer.class;
        } else {
            // A null model also lands here, since instanceof is false for null.
            throw new IllegalStateException("Wrong Model");
        }
    }
}
