/*
 * Produces an observable of the app Config whose category list is shaped by the request: as the
 * repository returns it, reordered by the user's saved order, or reordered and then stripped of
 * hidden categories. buildUseCaseObservable reads the request from its first argument and picks
 * one of the three paths. The private helpers combine the config stream with the category-settings
 * streams through zip, flatMap, filter and defaultIfEmpty. Each path mutates and re-emits the
 * Config object that configRepository emitted, and removeCategories also works in place.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig.Request.ConfigType;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class GetConfig extends TypedUseCase<Config> {
	public final ConfigRepository                  configRepository;
	public final CategoriesSettingsRepository      categoriesSettingsRepository;
	public final CategoriesMerger                  categoriesMerger;

	@Inject
	public GetConfig(
			@NonNull ConfigRepository configRepository,
			@NonNull CategoriesSettingsRepository categoriesSettingsRepository,
			@NonNull CategoriesMerger categoriesMerger,
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.configRepository = configRepository;
		this.categoriesSettingsRepository = categoriesSettingsRepository;
		this.categoriesMerger = categoriesMerger;
	}

	@NonNull
	@Override
	public Observable<Config> buildUseCaseObservable(Object... args) {
		boolean forceRefresh = false;
		@ConfigType final int configType;
		// With no arguments the user's order is applied and the refresh flag stays false.
		if (args == null || args.length <= 0) {
			configType = ConfigType.ALL_CATEGORIES_ORDERED_BY_USER;
		} else {
			Object param = args[0];
			if (param instanceof Request) {
				Request request = ((Request) param);
				forceRefresh = request.forceRefresh;
				configType = request.configType;
			} else {
				// An older calling form passes a bare boolean as the first argument. The cast
				// unboxes it, so a null argument throws NullPointerException and a non-Boolean
				// throws ClassCastException.
				L.e("this usage is deprecated, use Request class");
				forceRefresh = ((boolean) param);
				// no category setting selection is forced
				configType = ConfigType.ALL_CATEGORIES_ORDERED_BY_USER;
			}
		}

		// Any configType other than 0 or 2, including an out-of-range int, falls through to the
		// ordered-only path.
		switch (configType) {
			case ConfigType.DEFAULT_CATEGORIES:
				return configRepository.config(forceRefresh);
			case ConfigType.USER_SELECTED_CATEGORIES:
				// Hidden categories are removed only after the merge, so filtering works on the
				// user-ordered list.
				return orderedCategories(forceRefresh).flatMap(this::filterCategories);
			default:
				return orderedCategories(forceRefresh);
		}
	}

	@Override
	public void executeTyped(@NonNull Subscriber<Config> observer, Object... params) {
		super.executeTyped(observer, params);
	}

	/**
	 * zip pairs the n-th emission of each source, so the result emits only as many configs as the
	 * shorter source emits; an empty settings stream yields nothing at all. A null or empty order
	 * leaves the fetched categories untouched.
	 */
	private Observable<Config> orderedCategories(boolean forceRefresh) {
		return Observable.zip(
				configRepository.config(forceRefresh),
				categoriesSettingsRepository.getOrderedCategories(),
				(config, order) -> {
					if (order != null && !order.isEmpty()) {
						config.setCategories(
								categoriesMerger.merge(config.getCategories(), order)
						);
					}
					return config;
				});
	}

	/**
	 * If the hidden-ids stream emits only null or empty lists, or nothing at all, filter lets
	 * nothing through and defaultIfEmpty emits the config unchanged.
	 */
	private Observable<Config> filterCategories(final Config config) {
		return categoriesSettingsRepository.getHiddenCategories()
				.filter(hiddenIds -> hiddenIds != null && !hiddenIds.isEmpty())
				.map(hiddenIds -> removeCategories(config, hiddenIds))
				.defaultIfEmpty(config);
	}

	@NonNull
	public static Config removeCategories(@NonNull Config configToRemove, List categoriesToRemove) {
		final List<Category> categories = configToRemove.getCategories();
		final List<Category> filteredList = new ArrayList<>(categories.size());
		// The new list is installed before the loop, but the loop still walks the old list held in
		// categories, so every original entry is checked once.
		configToRemove.setCategories(filteredList);
		for (Category category : categories) {
			if (!categoriesToRemove.contains(category)) filteredList.add(category);
		}
		return configToRemove;
	}

	/**
	 * The single-argument constructor leaves forceRefresh false, so the cached config may be used.
	 */
	public static class Request {
		@ConfigType public int  configType;
		public boolean forceRefresh;

		public Request(@ConfigType int configType) {
			this.configType = configType;
		}

		public Request(@ConfigType int configType, boolean forceRefresh) {
			this.configType = configType;
			this.forceRefresh = forceRefresh;
		}

		/**
		 * Marks int fields and parameters that hold one of these three values.
		 */
		public @interface ConfigType {
			int DEFAULT_CATEGORIES = 0;
			int ALL_CATEGORIES_ORDERED_BY_USER = 1;
			int USER_SELECTED_CATEGORIES = 2;
		}
	}
}
