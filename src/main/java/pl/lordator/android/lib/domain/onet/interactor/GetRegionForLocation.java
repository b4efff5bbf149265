/*
 * Resolves a region from two float coordinates by passing them to RegionRepository.fromLocation
 * and returning that observable. Threading is left to the UseCase parent, which is given the two
 * executors.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetRegionForLocation extends UseCase {

	/**
	 * Unlike the other use cases, this field is neither final nor marked NonNull, so it can be
	 * replaced after construction.
	 */
	public RegionRepository regionRepository;

	@Inject
	public GetRegionForLocation(
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread,
			RegionRepository regionRepository) {
		super(threadExecutor, postExecutionThread);
		this.regionRepository = regionRepository;
	}

	@Override
	@NonNull public Observable buildUseCaseObservable(Object... args) {
		// Both arguments must be boxed Float values: a Double or Integer throws
		// ClassCastException, and fewer than two arguments throw ArrayIndexOutOfBoundsException.
		return regionRepository.fromLocation((Float) args[0], (Float) args[1]);
	}

	@Override public void execute(@NonNull Subscriber observer, Object... params) {
		super.execute(observer, params);
	}
}
