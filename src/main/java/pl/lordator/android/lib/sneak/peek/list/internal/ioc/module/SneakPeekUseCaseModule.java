package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import androidx.annotation.NonNull;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Use case module that provides domain (interactors) level objects
 */
@dagger.Module
public class SneakPeekUseCaseModule {

    /** Provided {@link ThreadExecutor} */
    @NonNull
    public final ThreadExecutor threadExecutor;
    /** Provided {@link PostExecutionThread} */
    @NonNull
    public final PostExecutionThread postExecutionThread;
    /** Provided {@link SneakPeekListConfiguration} */
    @NonNull
    public final SneakPeekListConfiguration sneakPeekListConfiguration;

    /**
     * Constructor
     *
     * @param sneakPeekListConfiguration configuration data used for this module providers configuration
     */
    public SneakPeekUseCaseModule(@NonNull final SneakPeekListConfiguration sneakPeekListConfiguration) {
        // The executor and the post-execution thread are read once, here, and kept. Providers
        // below return these stored values, not fresh reads from the configuration.
        this.threadExecutor = sneakPeekListConfiguration.getThreadExecutor();
        this.postExecutionThread = sneakPeekListConfiguration.getPostExecutionThread();
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
    }

    /**
     *  Provides {@link UseCase} for sneak peek list data
     * @return use case
     */

    @Provides
    @Singleton
    public UseCase providesSneakPeekList(final GetSneakPeekList list) {
        // Binds GetSneakPeekList to the plain UseCase type, so anything injecting UseCase in this
        // graph gets this list interactor.
        return list;
    }

    /**
     * Provides {@link ImageUrlProvider}
     *
     * @return image url provider
     */
    @Provides @Singleton
    public ImageUrlProvider providesImageUrlProvider() {
        // Unlike the executor and the thread, the image url provider is read from the
        // configuration each time this method runs.
        return sneakPeekListConfiguration.getImageUrlProvider();
    }

    /**
     * Provides {@link ThreadExecutor}
     *
     * @return thread executor
     */
    @Provides
    @Singleton
    public ThreadExecutor providesThreadExecutor() {
        return threadExecutor;
    }

    /**
     * Provides {@link PostExecutionThread}
     *
     * @return post execution thread
     */
    @Provides
    @Singleton
    public PostExecutionThread providesPostExecutionThread() {
        return postExecutionThread;
    }

    /**
     * Provides {@link SneakPeekListConfiguration}
     *
     * @return sneak peek list configuration
     */
    @Provides
    @Singleton
    public SneakPeekListConfiguration providesSneakPeekListConfiguration() {
        return sneakPeekListConfiguration;
    }
}
