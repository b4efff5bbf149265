/*
 * Runs a search through SneakPeekRepository for the NextQuery passed as the first argument and
 * returns the repository's observable unchanged. Running it on the right threads is left to the
 * UseCase parent.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetSearchList extends UseCase {

	@NonNull public final SneakPeekRepository sneakPeekRepository;

	@Inject public GetSearchList(@NonNull SneakPeekRepository sneakPeekRepository,
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.sneakPeekRepository = sneakPeekRepository;
	}

	@Override @NonNull public Observable buildUseCaseObservable(Object... params) {
		// An empty argument array throws ArrayIndexOutOfBoundsException, and a non-NextQuery
		// argument throws ClassCastException.
		return sneakPeekRepository.search((NextQuery) params[0]);
	}
}
