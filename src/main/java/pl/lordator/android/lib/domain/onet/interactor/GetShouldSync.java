package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * This use case returns if the config should be synchronized at this point
 */
public class GetShouldSync extends UseCase {

	/**
	 * The threshold is in minutes and is converted to seconds before comparison: 10 minutes gives
	 * 600 seconds.
	 */
	public static final int DURATION = 10; //minutes

	@NonNull public final ConfigRepository configRepository;

	@Inject
	public GetShouldSync(
			@NonNull ConfigRepository configRepository,
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.configRepository = configRepository;
	}

	@Override
	@NonNull public Observable<Boolean> buildUseCaseObservable(Object... params) {
		// The comparison is strict. For example, 601 seconds elapsed emits true, while exactly 600
		// emits false. If the repository emits no elapsed time at all, defaultIfEmpty makes the
		// answer true, so a sync is requested.
		return configRepository
				.timeElapsedSinceLastConfigDownload()
				.map(timeElapsedInSeconds -> TimeUnit.MINUTES.toSeconds(DURATION) < timeElapsedInSeconds)
				.defaultIfEmpty(true);
	}

	/**
	 * Passes the call straight to UseCase.execute without changing the parameters.
	 */
	@Override
	public void execute(@NonNull Subscriber observer, Object... params) {
			super.execute(observer, params);
	}
}
