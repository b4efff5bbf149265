/*
 * Implements AppComponent by wiring a graph of Provider objects once in initialize and reading
 * from it in each inject call. Providers wrapped with DoubleCheck create their object on the first
 * get() and return that same object afterwards, so the configuration, context, repository, content
 * provider, config storage, layout picker, presenter and analytics provider are each shared within
 * one component. The use cases, mapper and remote view updater are built anew on every request.
 * The only way to obtain a component is builder().appModule(...).build(), since the constructor is
 * private and needs the module.
 */
package pl.lordator.android.lib.widget.ioc.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.BaseWidgetProvider;
import pl.lordator.android.lib.widget.BaseWidgetProvider_MembersInjector;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider_Factory;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater_MembersInjector;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage_Factory;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.data.WidgetContentProvider_Factory;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews_Factory;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews_Factory;
import pl.lordator.android.lib.widget.ioc.module.AppModule;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideContextFactory;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideWidgetConfigurationFactory;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideWidgetRepositoryFactory;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.Mapper_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.Mapper_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater;
import pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker_Factory;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is set once in initialize and not reassigned afterwards; fields filled
   * through DoubleCheck.provider hold a caching provider, the others a plain factory that creates
   * on every get().
   */
  public Provider<WidgetConfiguration> provideWidgetConfigurationProvider;

  public Provider<Context> provideContextProvider;

  public Provider<WidgetRepository> provideWidgetRepositoryProvider;

  /**
   * One WidgetContentProvider shared by every use case this component creates, whether through the
   * factories or through the get helpers further down.
   */
  public Provider<WidgetContentProvider> widgetContentProvider;

  public Provider<UpdateNews> updateNewsProvider;

  public Provider<CurrentNews> currentNewsProvider;

  public Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public Provider mapperProvider;

  public Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  public Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  public Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that the module
   * is present.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);

  }

  /**
   * Starts a builder; appModule must be set on it before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields passed to it at that
   * moment, so a dependency must be assigned before it is handed on. For example, if
   * widgetContentProvider were assigned before provideContextProvider,
   * WidgetContentProvider_Factory would capture null and throw on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // The three module-backed providers come first because everything later depends on them;
    // DoubleCheck makes each module method run at most once per component.
    this.provideWidgetConfigurationProvider = DoubleCheck.provider(AppModule_ProvideWidgetConfigurationFactory.create(appModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideWidgetRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWidgetRepositoryFactory.create(appModuleParam));
    // Cached so all use cases share one WidgetContentProvider built from the context and the
    // repository.
    this.widgetContentProvider = DoubleCheck.provider(WidgetContentProvider_Factory.create(provideContextProvider, provideWidgetRepositoryProvider));
    // Left uncached: each get() yields a new UpdateNews, and likewise a new CurrentNews on the
    // next line, both around the shared content provider.
    this.updateNewsProvider = UpdateNews_Factory.create(widgetContentProvider);
    this.currentNewsProvider = CurrentNews_Factory.create(widgetContentProvider);
    // Config storage and layout picker are cached; the picker reuses the same storage instance
    // that the inject helpers hand out.
    this.widgetConfigStorageProvider = DoubleCheck.provider(WidgetConfigStorage_Factory.create(provideContextProvider));
    this.widgetLayoutPickerProvider = DoubleCheck.provider(WidgetLayoutPicker_Factory.create(provideContextProvider, widgetConfigStorageProvider));
    // Mapper and RemoteViewUpdater are unscoped, so each get() on these providers builds a new
    // object.
    this.mapperProvider = Mapper_Factory.create(provideContextProvider);
    this.remoteViewUpdaterProvider = RemoteViewUpdater_Factory.create(provideContextProvider, widgetLayoutPickerProvider);
    // The presenter receives providers for its seven dependencies and is then cached, so every
    // target that takes an AppWidgetPresenter gets the same object.
    this.appWidgetPresenterProvider = DoubleCheck.provider(AppWidgetPresenter_Factory.create(provideContextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider));
    // Analytics depends on the configuration, config storage and layout picker, and is cached like
    // them.
    this.analyticsProvider = DoubleCheck.provider(AnalyticsProvider_Factory.create(provideWidgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider));
  }

  /**
   * Each inject overload forwards to a private helper that sets the target's fields and returns
   * it; injecting the same object again simply sets those fields again.
   */
  @Override
  public void inject(final BaseWidgetProvider baseWidgetProvider) {
    injectBaseWidgetProvider(baseWidgetProvider);
  }

  @Override
  public void inject(final UiEvents uiEvents) {
    injectUiEvents(uiEvents);
  }

  @Override
  public void inject(final PeriodicalUpdater periodicalUpdater) {
    injectPeriodicalUpdater(periodicalUpdater);
  }

  @Override
  public void inject(final WidgetAdapter widgetAdapter) {
    injectWidgetAdapter(widgetAdapter);
  }

  @Override
  public void inject(final WidgetSettingsActivity widgetSettingsActivity) {
    injectWidgetSettingsActivity(widgetSettingsActivity);
  }

  /**
   * Backed by a caching provider, so repeated calls return the same configuration object.
   */
  @Override
  public WidgetConfiguration widgetConfiguration() {
    return provideWidgetConfigurationProvider.get();
  }

  /**
   * The presenter and config storage are the shared cached objects, while getUpdateNews builds a
   * new UpdateNews each time. Example: injecting two BaseWidgetProvider objects gives both the
   * same AppWidgetPresenter but two distinct UpdateNews wrapping one WidgetContentProvider.
   */
  private BaseWidgetProvider injectBaseWidgetProvider(
      BaseWidgetProvider instance) {
    BaseWidgetProvider_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    BaseWidgetProvider_MembersInjector.injectUpdateNews(instance, getUpdateNews());
    BaseWidgetProvider_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    return instance;
  }

  /**
   * UiEvents is the only target given the analytics provider and the configuration.
   */
  private UiEvents injectUiEvents(UiEvents instance) {
    UiEvents_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    UiEvents_MembersInjector.injectWidgetConfiguration(instance, provideWidgetConfigurationProvider.get());
    UiEvents_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Gives the periodic updater its own new UpdateNews plus the shared config storage.
   */
  private PeriodicalUpdater injectPeriodicalUpdater(PeriodicalUpdater instance) {
    PeriodicalUpdater_MembersInjector.injectUpdateNews(instance, getUpdateNews());
    PeriodicalUpdater_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    return instance;
  }

  /**
   * The adapter is the only target given a CurrentNews, mapper and RemoteViewUpdater, each newly
   * built for this call, alongside the shared config storage.
   */
  private WidgetAdapter injectWidgetAdapter(WidgetAdapter instance) {
    WidgetAdapter_MembersInjector.injectRemoteViewUpdater(instance, getRemoteViewUpdater());
    WidgetAdapter_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    WidgetAdapter_MembersInjector.injectCurrentNews(instance, getCurrentNews());
    WidgetAdapter_MembersInjector.injectMapper(instance, getMapper());
    return instance;
  }

  /**
   * The settings activity is the only target given GetCategories; it also shares the cached
   * storage and presenter with the other targets.
   */
  private WidgetSettingsActivity injectWidgetSettingsActivity(
      WidgetSettingsActivity instance) {
    WidgetSettingsActivity_MembersInjector.injectGetCategories(instance, getGetCategories());
    WidgetSettingsActivity_MembersInjector.injectUpdateNews(instance, getUpdateNews());
    WidgetSettingsActivity_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    WidgetSettingsActivity_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    return instance;
  }

  /**
   * These helpers construct use cases directly instead of going through the matching provider
   * fields; either way each result wraps the single cached WidgetContentProvider.
   */
  private GetCategories getGetCategories() {
    return new GetCategories(widgetContentProvider.get());
  }

  private UpdateNews getUpdateNews() {
    return new UpdateNews(widgetContentProvider.get());
  }

  /**
   * Built from the context and the shared layout picker, giving a new updater per call.
   */
  private RemoteViewUpdater getRemoteViewUpdater() {
    return RemoteViewUpdater_Factory.newInstance(provideContextProvider.get(), widgetLayoutPickerProvider.get());
  }

  private CurrentNews getCurrentNews() {
    return new CurrentNews(widgetContentProvider.get());
  }

  /**
   * Creates a mapper and then sets its context, so the returned mapper already holds the
   * component's context.
   */
  private Object getMapper() {
    return injectMapper(Mapper_Factory.newInstance());
  }

  private Object injectMapper(Object instance) {
    Mapper_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Collects the one required module; build() may be called more than once, and each call makes an
   * independent component with its own cached objects.
   */
  public static final class Builder {
    public AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Throws if appModule was never set, so a component never starts with a null module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    /**
     * Rejects null at once, so the error surfaces at the call that passed it rather than at
     * build(); a later call replaces an earlier module.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }
  }
}
