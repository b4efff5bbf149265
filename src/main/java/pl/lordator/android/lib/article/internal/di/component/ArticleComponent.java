/*
 * Dagger singleton component built from the use-case and article modules that injects dependencies
 * into the article fragment, the data mapper and the article container. Because the component is
 * scoped @Singleton, singleton-scoped bindings are shared by every target injected through the
 * same component instance.
 */
package pl.lordator.android.lib.article.internal.di.component;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;

@Singleton
@Component(modules = {ArticleUseCaseModule.class, ArticleModule.class})
public interface ArticleComponent {
    void inject(ArticleFragment articleFragment);

    void inject(ArticleModelDataMapper articleModelDataMapper);

    void inject(ArticleContainer articleContainer);
}
