/*
 * Loads the news of the day and, before emitting it, asks the same repository whether the user has
 * already listened to it. The answer is stored on the news object through setUserHasListened, and
 * that same object, not the boolean, is what subscribers receive.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class GetNewsOfTheDay extends TypedUseCase<NewsOfTheDay> {

	@NonNull public final NewsOfTheDayRepository newsOfTheDayRepository;

	@Inject
	public GetNewsOfTheDay(
			@NonNull NewsOfTheDayRepository newsOfTheDayRepository,
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.newsOfTheDayRepository = newsOfTheDayRepository;
	}

	@Override @NonNull public Observable<NewsOfTheDay> buildUseCaseObservable(Object... params) {
		boolean forceRefresh = false;
		// The refresh flag is an optional first argument and must be a Boolean.
		if (params.length > 0) {
			forceRefresh = (boolean) params[0];
		}
		// doOnNext sets the flag before map hands the news item on, so subscribers always see it
		// filled in. If hasListenedTo completes without emitting, that news item is dropped; if it
		// emits twice, the item is emitted twice.
		return newsOfTheDayRepository.newsOfTheDay(forceRefresh)
				.flatMap(newsOfTheDay ->
								newsOfTheDayRepository.hasListenedTo(newsOfTheDay)
										.doOnNext(newsOfTheDay::setUserHasListened)
										.map(hasListened -> newsOfTheDay));
	}

	@Override public void executeTyped(
			@NonNull Subscriber<NewsOfTheDay> observer, Object... parameters) {
		super.executeTyped(observer, parameters);
	}
}
