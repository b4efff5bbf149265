/*
 * Supplies widget data from the app configuration. getCategories turns the configured categories
 * into WidgetCategory items. getNews finds one category by codename, loads its sneak peeks from a
 * magazine or sneak-peek-list source, and maps each one to WidgetNews tagged with the category
 * codename. Config loading runs on a scheduler built from threadExecutor. Failures in category
 * listing and news mapping are reported as WidgetException with a message localized through
 * context.
 */
package pl.lordator.android.lib.apptemplate.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.List;

import app.rx.error.ErrorToEmptyFunc;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import rx.Observable;
import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

public class AppTemplateWidgetRepository implements WidgetRepository {

  @NonNull
  public final GetConfig getConfig;
  @NonNull public final GetSneakPeekList getSneakPeekList;
  @NonNull public final GetMagazine getMagazine;
  @NonNull public final ImageUrlProvider imageUrlProvider;
  @NonNull public final ThreadExecutor threadExecutor;
  @NonNull
  public final WidgetMapper mapper;
  @NonNull
  public final Context context;

  public AppTemplateWidgetRepository(
      @NonNull GetConfig getConfig,
      @NonNull GetSneakPeekList getSneakPeekList,
      @NonNull GetMagazine getMagazine,
      @NonNull ImageUrlProvider imageUrlProvider,
      @NonNull ThreadExecutor threadExecutor,
      @NonNull WidgetMapper mapper,
      @NonNull Context context
  ) {
    this.getConfig = getConfig;
    this.getSneakPeekList = getSneakPeekList;
    this.getMagazine = getMagazine;
    this.imageUrlProvider = imageUrlProvider;
    this.threadExecutor = threadExecutor;
    this.mapper = mapper;
    this.context = context;
  }

  /**
   * Categories whose type is 5 are excluded. The rest are mapped and collected by toList into one
   * list, so a config with no categories yields an empty list rather than an error. Any upstream
   * error, including one thrown by the mapper, is replaced by a WidgetException with the generic
   * message.
   */
  @Override public Observable<List<WidgetCategory>> getCategories(boolean upToDate) {
    return getConfig.bareObservable(new GetConfig.Request(0, upToDate))
        .subscribeOn(Schedulers.from(threadExecutor))
        .flatMapIterable(Config::getCategories)
        .filter(value -> value.getType() != 5)
        .map(mapper::toCategory)
        .toList()
        .onErrorResumeNext(throwable -> Observable.error(
            new WidgetException(
                throwable, context.getString(R.string.apptemplate_widget_error_generic_message), false
            )
        ));
  }

  /**
   * The category lookup reads the config with upToDate false; only the news fetch uses the
   * caller's upToDate flag. If no category is found, the lookup's error ends the stream before any
   * news is fetched.
   */
  @Override public Observable<List<WidgetNews>> getNews(String categoryCodename, boolean upToDate) {
    return findCategory(categoryCodename).flatMap(category -> fetchNewsByCategory(category, upToDate));
  }

  /**
   * take(1) keeps the first category whose codename matches. If none matches, the stream completes
   * empty and switchIfEmpty turns that into a WidgetException with the category-removed message. A
   * null categoryCodename throws NullPointerException inside filter, because equals is called on
   * it.
   */
  @NonNull
  private Observable<Category> findCategory(final String categoryCodename) {
    return getConfig.bareObservable(new GetConfig.Request(0, false))
        .subscribeOn(Schedulers.from(threadExecutor))
        .flatMapIterable(Config::getCategories)
        .filter(category -> categoryCodename.equals(category.getCodename()))
        .take(1)
        .switchIfEmpty(Observable.error(
            new WidgetException(
                context.getString(R.string.apptemplate_widget_error_category_removed),
                false
            )
        ));
  }

  /**
   * Each sneak peek is mapped with the codename carried in pair.second. A WidgetException is
   * re-emitted unchanged so its specific message survives. Any other error is wrapped with the
   * generic message.
   */
  private Observable<List<WidgetNews>> fetchNewsByCategory(Category category, boolean upToDate) {
    return fetchSneakPeeksByCategory(category, upToDate).flatMap(pair ->
        Observable.from(pair.first)
            .map(peek -> mapper.toNews(imageUrlProvider, peek, pair.second))
            .toList()
    ).onErrorResumeNext(throwable -> {
      if (throwable instanceof WidgetException) {
        return Observable.error(throwable);
      } else {
        return Observable.error(new WidgetException(throwable, context.getString(R.string.apptemplate_widget_error_generic_message), false));
      }
    });
  }

  private Observable<Pair<List<SneakPeek>, String>> fetchSneakPeeksByCategory(
      Category category,
      boolean upToDate
  ) {
    final Observable<List<SneakPeek>> list;
    // For type 6, each sneak-peek category of the magazine is passed through takeEntries and the
    // results are gathered into one list. For type 4, the list's sneak peeks are used directly.
    // Any other type gives an empty stream, so no pair is produced and getNews completes without
    // emitting a list.
    switch (category.getType()) {
      case 6: // magazine
        list = Unchecked.cast(
            Magazine.class, getMagazine.bareObservable(category.getQuery(), upToDate)
        ).flatMapIterable(Magazine::getSneakPeek).flatMap(AppTemplateWidgetRepository::takeEntries).toList();
        break;
      case 4: // sneak peek list
        list = Unchecked.cast(
            SneakPeekList.class,
            getSneakPeekList.bareObservable(category.getQuery(), upToDate)
        ).map(SneakPeekList::getSneakPeek);
        break;

      default:
        list = EmptyObservableHolder.instance();
    }
    // Attaches the category codename so that the mapper can tag each news item with it.
    return list.map(sneakPeeks -> Pair.create(sneakPeeks, category.getCodename()));
  }

  /**
   * Emits the entries of one category one at a time, and a null entry list gives an empty stream.
   * Example: with 3 entries and isHpLive true, take(1) emits only the first; with isHpLive false,
   * take(3) emits all three.
   */
  public static Observable takeEntries(Category category) {
    int type = category.getType();
    List data = category.getEntries();
    return ScalarSynchronousObservable.create(data)
        .filter(value -> value != null)
        .flatMap(sneakPeeks ->
            Observable.from(sneakPeeks)
                .take(category.isHpLive() ? 1 : sneakPeeks.size())
        ).onErrorResumeNext(ErrorToEmptyFunc.INSTANCE);
  }
}
