package pl.lordator.android.lib.widget;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

/**
 * Use for configuring library
 */
public class WidgetConfiguration {

    /**
     * Use it for custom interaction with library client
     */
    public interface OnWidgetItemClicked {

        /**
         * Triggered when user clicked on widget item
         *
         * @param itemId item id
         */
        void onWidgetClicked(@NonNull String itemId, @NonNull String usedPieceUrl);

        /**
         * Triggered when user clicked on category
         *
         * @param categoryId category id
         */
        void onWidgetCategoryClicked(@NonNull String categoryId);
    }

    /**
     * Contains defined refreshing periods
     */
    public static class RefreshingConfig {

        /**
         * Both values are in seconds. Builder defaults are 3600 (1 hour) and 14400 (4 hours).
         */
        public int minimumTimeBeforeRefreshing;
        public int maximumTimeBeforeRefreshing;

        /**
         * Initialize configuration for refreshing time
         *
         * @param minimumTimeBeforeRefreshing - Time when data can start being refreshed
         * @param maximumTimeBeforeRefreshing - Time when data should be refreshed
         */
        public RefreshingConfig(int minimumTimeBeforeRefreshing,
            int maximumTimeBeforeRefreshing) {
            this.minimumTimeBeforeRefreshing = minimumTimeBeforeRefreshing;
            this.maximumTimeBeforeRefreshing = maximumTimeBeforeRefreshing;
        }

        /**
         * Creates builder for refreshing config
         *
         * @return refreshing config builder
         */
        public static RefreshingConfigBuilder builder() {
            return new RefreshingConfigBuilder();
        }

        /**
         * Get maximum time for starting force refreshing data
         *
         * @return maximum time of refreshing in seconds
         */
        public int getMaximumTimeBeforeRefreshing() {
            return maximumTimeBeforeRefreshing;
        }

        /**
         * Get minimum time for starting refreshing data
         *
         * @return minimum time of refreshing in seconds
         */
        public int getMinimumTimeBeforeRefreshing() {
            return minimumTimeBeforeRefreshing;
        }

        /**
         * Builds refreshing config
         */
        public static class RefreshingConfigBuilder {

            /**
             * Time when data can start being refreshed
             */
            public int minimumTimeBeforeRefreshing = (int) TimeUnit.HOURS.toSeconds(1);

            /**
             * Time when data should be refreshed
             */
            public int maximumTimeBeforeRefreshing = (int) TimeUnit.HOURS.toSeconds(4);

            /**
             * Build config
             *
             * @return built config
             */
            public RefreshingConfig build() {
                // Fields never set keep their defaults: 1 hour gives 3600 s for the minimum and 4
                // hours gives 14400 s for the maximum.
                return new RefreshingConfig(minimumTimeBeforeRefreshing,
                    maximumTimeBeforeRefreshing);
            }

            /**
             * Time when data should be refreshed
             *
             * @return builder
             */
            public RefreshingConfigBuilder maximumTimeBeforeRefreshing(
                int maximumTimeBeforeRefreshing) {
                this.maximumTimeBeforeRefreshing = maximumTimeBeforeRefreshing;
                return this;
            }

            /**
             * Time when user can start getting refreshed data
             *
             * @return builder
             */
            public RefreshingConfigBuilder minimumTimeBeforeRefreshing(
                int minimumTimeBeforeRefreshing) {
                this.minimumTimeBeforeRefreshing = minimumTimeBeforeRefreshing;
                return this;
            }

            /**
             * Shows the builder's current state; RefreshingConfig itself keeps the default Object
             * toString.
             */
            @Override
            public String toString() {
                return "WidgetConfiguration.RefreshingConfig.RefreshingConfigBuilder(minimumTimeBeforeRefreshing="
                    + this.minimumTimeBeforeRefreshing + ", maximumTimeBeforeRefreshing="
                    + this.maximumTimeBeforeRefreshing + ")";
            }
        }
    }

    /**
     * Enforced in the constructor. analytics has no such check and may be null.
     */
    @NonNull
    public final WidgetRepository widgetRepository;
    public final Analytics analytics;
    @NonNull
    public final OnWidgetItemClicked onWidgetItemClicked;
    /**
     * The only non-final field, so it can be replaced after construction. It is null if the
     * builder was given null.
     */
    public RefreshingConfig refreshingConfig;

    public static WidgetConfigurationBuilder builder() {
        return new WidgetConfigurationBuilder();
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    @NonNull
    public OnWidgetItemClicked getOnWidgetItemClicked() {
        return onWidgetItemClicked;
    }

    public RefreshingConfig getRefreshingConfig() {
        return refreshingConfig;
    }

    @NonNull
    public WidgetRepository getWidgetRepository() {
        return widgetRepository;
    }

    /**
     * Use for building widget configuration
     */
    public static class WidgetConfigurationBuilder {

        public WidgetRepository widgetRepository;
        public Analytics analytics;
        public OnWidgetItemClicked onWidgetItemClicked;
        /**
         * Starts with the 1 hour / 4 hours defaults, so build() works without calling
         * refreshingConfig(...).
         */
        public RefreshingConfig refreshingConfig = RefreshingConfig.builder().build();

        public WidgetConfigurationBuilder analytics(Analytics analytics) {
            this.analytics = analytics;
            return this;
        }

        /**
         * Throws NullPointerException unless widgetRepository(...) and onWidgetItemClicked(...)
         * were called first. analytics may be left unset.
         */
        public WidgetConfiguration build() {
            return new WidgetConfiguration(widgetRepository, analytics, onWidgetItemClicked,
                refreshingConfig);
        }

        /**
         * Interaction with widget
         *
         * @param onWidgetItemClicked Use it for custom interaction with library client
         *
         * @return builder
         */
        public WidgetConfigurationBuilder onWidgetItemClicked(
            @NonNull OnWidgetItemClicked onWidgetItemClicked) {
            this.onWidgetItemClicked = onWidgetItemClicked;
            return this;
        }

        /**
         * Define refreshing config to dates and times needed for refreshing data
         *
         * @param refreshingConfig use builder
         *
         * @return builder
         */
        public WidgetConfigurationBuilder refreshingConfig(RefreshingConfig refreshingConfig) {
            // Replaces the default config entirely. A null argument is stored as null.
            this.refreshingConfig = refreshingConfig;
            return this;
        }

        @Override
        public String toString() {
            return "WidgetConfiguration.WidgetConfigurationBuilder(widgetRepository="
                + this.widgetRepository + ", analytics=" + this.analytics
                + ", onWidgetItemClicked=" + this.onWidgetItemClicked + ", refreshingConfig="
                + this.refreshingConfig + ")";
        }

        public WidgetConfigurationBuilder widgetRepository(@NonNull WidgetRepository widgetRepository) {
            this.widgetRepository = widgetRepository;
            return this;
        }
    }

    public WidgetConfiguration(
        @NonNull WidgetRepository widgetRepository,
        Analytics analytics,
        @NonNull OnWidgetItemClicked onWidgetItemClicked,
        RefreshingConfig refreshingConfig) {
        if (widgetRepository == null) {
            throw new NullPointerException("widgetRepository is marked non-null but is null");
        }
        if (onWidgetItemClicked == null) {
            throw new NullPointerException("onWidgetItemClicked is marked non-null but is null");
        }
        this.widgetRepository = widgetRepository;
        this.analytics = analytics;
        this.onWidgetItemClicked = onWidgetItemClicked;
        this.refreshingConfig = refreshingConfig;
    }

    @Override
    public String toString() {
        // refreshingConfig prints with the default Object format, since only its builder overrides
        // toString.
        return "WidgetConfiguration(widgetRepository=" + this.getWidgetRepository()
            + ", analytics=" + this.getAnalytics() + ", onWidgetItemClicked="
            + this.getOnWidgetItemClicked() + ", refreshingConfig=" + this.getRefreshingConfig()
            + ")";
    }
}
