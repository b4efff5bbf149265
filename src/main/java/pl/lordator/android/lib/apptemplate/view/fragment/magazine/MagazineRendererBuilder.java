/*
 * Extends the news list renderer builder so that magazine lists can also show header rows. It
 * registers a HeaderRenderer prototype and sends HeaderModel items to it, while every other model
 * goes through the parent's mapping.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class MagazineRendererBuilder extends NewsListRendererBuilder {
    public MagazineRendererBuilder(@NonNull Tracker tracker,
                                   @NonNull DateMapper dateMapper,
                                   @NonNull DataRendererFactory dataRendererFactory,
                                   @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                   @NonNull String authorTitle,
                                   @Nullable PaidContentVerifier paidContentVerifier) {
        super(tracker, dateMapper, dataRendererFactory, appConfiguration, authorTitle, paidContentVerifier);
        // The prototype has to be registered here so that the HeaderRenderer class returned by
        // getPrototypeClass has an instance to render with.
        withPrototype(new HeaderRenderer());
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel model) {
        // This check comes before the parent lookup, so header items never reach the news mapping.
        if (model instanceof HeaderModel) {
            return HeaderRenderer.class;
        }
        return super.getPrototypeClass(model);
    }
}
