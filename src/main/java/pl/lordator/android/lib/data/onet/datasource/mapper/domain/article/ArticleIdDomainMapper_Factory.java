/*
 * Dagger factory for ArticleIdDomainMapper, which has no dependencies. A single factory instance
 * creates a new mapper on each get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class ArticleIdDomainMapper_Factory
    implements Factory<ArticleIdDomainMapper> {
    public static ArticleIdDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ArticleIdDomainMapper newInstance() {
        return new ArticleIdDomainMapper();
    }

    @Override
    public ArticleIdDomainMapper get() {
        return newInstance();
    }
    /**
     * The static INSTANCE is created on first use of create(), via lazy class initialization.
     */
    public static final class InstanceHolder {
        public static final ArticleIdDomainMapper_Factory INSTANCE = new ArticleIdDomainMapper_Factory();
    }
}
