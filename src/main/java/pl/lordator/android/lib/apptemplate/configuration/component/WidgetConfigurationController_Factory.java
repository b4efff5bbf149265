/*
 * Supplies WidgetConfigurationController instances from five providers: the widget repository, the
 * config interactor, the executor, the context and the details-model mapper. create() only stores
 * the providers. get() reads each provider once per call, in constructor order, and passes the
 * values to newInstance, which calls the constructor directly.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class WidgetConfigurationController_Factory implements Factory<WidgetConfigurationController> {
  /**
   * Nothing is read from these providers until get() is called, so building the factory does not
   * create any dependency.
   */
  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public final Provider<GetConfig> getConfigProvider;

  public final Provider<ThreadExecutor> executorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DetailsModelMapper> mapperProvider;

  public WidgetConfigurationController_Factory(Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<GetConfig> getConfigProvider, Provider<ThreadExecutor> executorProvider,
      Provider<Context> contextProvider, Provider<DetailsModelMapper> mapperProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.getConfigProvider = getConfigProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  public static WidgetConfigurationController_Factory create(
      Provider<WidgetRepository> widgetRepositoryProvider, Provider<GetConfig> getConfigProvider,
      Provider<ThreadExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<DetailsModelMapper> mapperProvider) {
    return new WidgetConfigurationController_Factory(widgetRepositoryProvider, getConfigProvider, executorProvider, contextProvider, mapperProvider);
  }

  public static WidgetConfigurationController newInstance(WidgetRepository widgetRepository,
      GetConfig getConfig, ThreadExecutor executor, Context context, DetailsModelMapper mapper) {
    return new WidgetConfigurationController(widgetRepository, getConfig, executor, context, mapper);
  }

  /**
   * Each get() builds a new controller. Whether the five dependencies are shared between
   * controllers depends on the providers; for example, a provider that caches its value yields the
   * same WidgetRepository every time.
   */
  @Override
  public WidgetConfigurationController get() {
    return newInstance(widgetRepositoryProvider.get(), getConfigProvider.get(), executorProvider.get(), contextProvider.get(), mapperProvider.get());
  }
}
