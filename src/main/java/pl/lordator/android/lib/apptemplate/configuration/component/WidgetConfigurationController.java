/*
 * Builds the WidgetConfiguration for the widget: refresh bounds of one and four hours, the
 * injected WidgetRepository, and a click listener. When a widget item is clicked, the listener
 * loads the config through GetConfig on the injected executor and finds the clicked category. It
 * then calls createTaskStackBuilder, which turns the item id into a DetailsModel and opens
 * SplashActivity with it. Category clicks are ignored. The listener reads the injected fields long
 * after createWidgetConfiguration has returned.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.widget.WidgetNewsExtractor;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import rx.schedulers.Schedulers;

public class WidgetConfigurationController {

  /**
   * Both bounds are in seconds: one hour is 3600 and four hours is 14400. Both are well inside int
   * range, so the casts in createRefreshConfig lose nothing.
   */
  public static final long MIN_REFRESHING_TIME = TimeUnit.HOURS.toSeconds(1);
  public static final long MAX_REFRESHING_TIME = TimeUnit.HOURS.toSeconds(4);

  @NonNull
  public final WidgetRepository widgetRepository;
  @NonNull
  public final GetConfig getConfig;
  @NonNull
  public final ThreadExecutor executor;
  @NonNull
  public final Context context;
  @NonNull
  public final DetailsModelMapper mapper;

  @Inject
  public WidgetConfigurationController(@NonNull WidgetRepository widgetRepository,
                                       @NonNull GetConfig getConfig,
                                       @NonNull ThreadExecutor executor,
                                       @NonNull Context context,
                                       @NonNull DetailsModelMapper mapper) {
    this.widgetRepository = widgetRepository;
    this.getConfig = getConfig;
    this.executor = executor;
    this.context = context;
    this.mapper = mapper;
  }

  private WidgetConfiguration.RefreshingConfig createRefreshConfig() {
    return WidgetConfiguration.RefreshingConfig.builder()
        .minimumTimeBeforeRefreshing((int) MIN_REFRESHING_TIME)
        .maximumTimeBeforeRefreshing((int) MAX_REFRESHING_TIME)
        .build();
  }

  /**
   * Decodes the article UUID, service UUID and URL from the widget's news id through
   * WidgetNewsExtractor. It pairs that detail with the category's query after mapping the query
   * with DetailsModelMapper, then puts the model in the intent under the extra key
   * "details_model". Anything that reads the model from the intent has to use the same key.
   */
  private void createTaskStackBuilder(Category category, String actualNewsId) {
      WidgetNewsExtractor widgetNewsExtractor = WidgetNewsExtractor.fromId(actualNewsId);
      DetailModel detailModel = DetailModel.builder()
              .articleUuid(widgetNewsExtractor.getArticleUUID())
              .serviceUuid(widgetNewsExtractor.getServiceUUID())
              .url(widgetNewsExtractor.getUrl())
              .build();

      DetailsModel model = DetailsModel.builder()
              .query(mapper.mapNextQuery(category.getQuery()))
              .currentDetail(detailModel)
              .build();

      Intent next = new Intent(context, SplashActivity.class);
      next.putExtra("details_model", model);

      // TaskStackBuilder starts the stack as a new task, so this works from a Context that is not
      // an Activity. Because only one intent is added, SplashActivity is the sole entry in that
      // stack.
      TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
      taskStackBuilder.addNextIntent(next);
      taskStackBuilder.startActivities();
  }

  /**
   * Returns a new anonymous listener on each call. The listener captures this controller, so the
   * controller's fields stay reachable for as long as the widget keeps the listener.
   */
  private WidgetConfiguration.OnWidgetItemClicked createWidgetListener() {
    return new WidgetConfiguration.OnWidgetItemClicked() {
      @Override
      public void onWidgetClicked(@NonNull String newsId, @NonNull String categoryCodename) {
        // Loads the config on executor, then takes the first category whose codename matches. If
        // none matches, or the load fails, the click does nothing.
        getConfig.bareObservable(new GetConfig.Request(0, false))
                .subscribeOn(Schedulers.from(executor))
                .flatMapIterable(Config::getCategories)
                .filter(it -> categoryCodename.equals(it.getCodename()))
                .take(1)
                .subscribe(category -> createTaskStackBuilder(category, newsId),
                        throwable -> { });
      }

      @Override
      public void onWidgetCategoryClicked(@NonNull String categoryCodename) {
        //on category clicked not supported
      }
    };
  }

  /**
   * Each call yields a separate configuration with its own listener. All of these configurations
   * share the one repository instance held by this controller.
   */
  public WidgetConfiguration createWidgetConfiguration() {
    return WidgetConfiguration.builder()
        .refreshingConfig(createRefreshConfig())
        .widgetRepository(widgetRepository)
        .onWidgetItemClicked(createWidgetListener())
        .build();
  }
}
