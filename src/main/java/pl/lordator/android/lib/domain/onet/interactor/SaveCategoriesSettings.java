/*
 * Use case that stores category order and hidden categories through CategoriesSettingsRepository.
 * buildUseCaseObservable wraps the work in Observable.defer, so the repository setters are called
 * only when TypedUseCase subscribes. It merges both writes into one Unit result with zip.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class SaveCategoriesSettings extends TypedUseCase<Unit> {

    @NonNull
    public final CategoriesSettingsRepository categoriesSettingsRepository;

    @Inject
    public SaveCategoriesSettings(@NonNull CategoriesSettingsRepository categoriesSettingsRepository,
                                  @NonNull ThreadExecutor threadExecutor,
                                  @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoriesSettingsRepository = categoriesSettingsRepository;
    }

    // args[0]: ordered categories, args[1]: hidden categories; a null list is left unchanged
    @Override
    @NonNull
    public Observable<Unit> buildUseCaseObservable(Object... args) {
        // Deferring means each subscription calls the setters again. An args array shorter than
        // two fails inside the deferred block at subscription time, not when the Observable is
        // built.
        return Observable.defer(() -> {
            final Observable<Unit> organized = Observable.just(Unit.UNIT);
            final Observable<Unit> hidden = Observable.just(Unit.UNIT);
            // A null slot gets a one-item placeholder so zip can still pair two items. With args
            // {orderedList, null}, only setOrderedCategories runs and one Unit is emitted. If a
            // setter completes with no item, zip emits nothing.
            return Observable.zip(args[0] != null
                            ? categoriesSettingsRepository.setOrderedCategories((List) args[0])
                            : organized,
                    args[1] != null
                            ? categoriesSettingsRepository.setHiddenCategories((List) args[1])
                            : hidden,
                    (orderedResult, hiddenResult) -> Unit.UNIT);
        });
    }

    @Override
    public void executeTyped(@NonNull Subscriber<Unit> subscriber, Object... args) {
        super.executeTyped(subscriber, args);
    }
}
