/*
 * Use case that fetches related articles. buildUseCaseObservable reads a URL, and also a document
 * id when exactly two arguments are given, then calls the matching RelatedRepository.related
 * overload. The executors go to the UseCase superclass.
 */
package pl.lordator.android.lib.domain.article.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetRelated extends UseCase {

    @NonNull
    public final RelatedRepository relatedRepository;

    @Inject
    public GetRelated(@NonNull RelatedRepository relatedRepository,
                      @NonNull ThreadExecutor threadExecutor,
                      @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.relatedRepository = relatedRepository;
    }

    /**
     * @param arguments first argument is URL, optional second is ID.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(1) Object... arguments) {
        String url = parseArgument(arguments[0]);
        // Only a length of exactly 2 selects the overload that takes an id. With three or more
        // arguments the extras are ignored and the one-argument call runs.
        if (arguments.length == 2) {
            String id = parseArgument(arguments[1]);
            return relatedRepository.related(url, id);
        }

        return relatedRepository.related(url);
    }

    /**
     * A null argument yields null. Any other value is cast to String and throws ClassCastException
     * if it is not one.
     */
    @Nullable
    private String parseArgument(Object argument) {
        String result = null;
        if (argument != null) {
            result = (String) argument;
        }
        return result;
    }
}
