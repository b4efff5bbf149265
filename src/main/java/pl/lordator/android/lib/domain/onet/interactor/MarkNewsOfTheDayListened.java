/*
 * Use case that flags the current news of the day as listened to. It ignores its arguments, reads
 * from NewsOfTheDayRepository.newsOfTheDay() and chains setHasListenedTo(news, true) onto each
 * item, leaving scheduling to TypedUseCase.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;

public class MarkNewsOfTheDayListened extends TypedUseCase<Unit> {

    @NonNull
    public final NewsOfTheDayRepository newsOfTheDayRepository;

    @Inject
    public MarkNewsOfTheDayListened(@NonNull NewsOfTheDayRepository newsOfTheDayRepository,
                                    @NonNull ThreadExecutor threadExecutor,
                                    @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.newsOfTheDayRepository = newsOfTheDayRepository;
    }

    @Override
    @NonNull
    public Observable<Unit> buildUseCaseObservable(Object... args) {
        // flatMap runs the update for every emitted news item, so two emissions mean two updates
        // and two Unit values. If newsOfTheDay() completes without items, nothing is marked and no
        // Unit is emitted.
        return newsOfTheDayRepository.newsOfTheDay().flatMap(news -> newsOfTheDayRepository.setHasListenedTo(news, true));
    }
}
