/*
 * Fetches one magazine page from MagazineRepository for a given NextQuery, with an optional forced
 * refresh. The repository's observable is returned as is; the UseCase parent, given the two
 * executors, handles running it and delivering results.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetMagazine extends UseCase {

	@NonNull public final MagazineRepository magazineRepository;

	@Inject
	public GetMagazine(
			@NonNull MagazineRepository magazineRepository,
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.magazineRepository = magazineRepository;
	}

	@Override @NonNull public Observable buildUseCaseObservable(Object... params) {
		// The first argument is required: an empty array throws ArrayIndexOutOfBoundsException,
		// and a non-NextQuery throws ClassCastException.
		NextQuery nextQuery = (NextQuery) params[0];

		boolean forceRefresh = false;
		// The refresh flag is optional and must be a Boolean when present; a null second argument
		// throws NullPointerException on unboxing.
		if (params.length > 1) {
			forceRefresh = (boolean) params[1];
		}

		return magazineRepository.magazine(nextQuery, forceRefresh);
	}

	@Override
	public void execute(@NonNull Subscriber observer, Object... params) {
		super.execute(observer, params);
	}
}
