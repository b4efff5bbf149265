/*
 * Holds the settings that each tracker receives through initialize: a debug flag, application name
 * and version, a ThreadExecutor and an OkHttpClient. An instance is made either with the
 * constructor directly or through builder(), whose setters chain and whose build passes the
 * collected values to the constructor unchanged. OnetAnalytics reads isDebug on every lifecycle
 * and event call to decide whether to run its debug-only branches, so changing this field on a
 * shared instance takes effect on the next call.
 */
package pl.lordator.android.lib.analytics.onet.configuration;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Configuration object holding all configuration of {@link pl.lordator.android.lib.analytics.onet.Analytics}.
 */
public class AnalyticsConfiguration {

    /**
     * False unless set, in which case the debug-only branches in OnetAnalytics are skipped.
     */
    public boolean debug;
    public String applicationName;
    public String applicationVersion;
    public ThreadExecutor threadExecutor;
    public OkHttpClient okHttpClient;

    public AnalyticsConfiguration(boolean debug,
                                  String applicationName,
                                  String applicationVersion,
                                  ThreadExecutor threadExecutor,
                                  OkHttpClient okHttpClient) {
        this.debug = debug;
        this.applicationName = applicationName;
        this.applicationVersion = applicationVersion;
        this.threadExecutor = threadExecutor;
        this.okHttpClient = okHttpClient;
    }

    public static AnalyticsConfigurationBuilder builder() {
        return new AnalyticsConfigurationBuilder();
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public ThreadExecutor getThreadExecutor() {
        return threadExecutor;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Does no validation: any value left unset stays at its Java default, which is false for debug
     * and null for the rest, and build passes it on as it is.
     */
    public static class AnalyticsConfigurationBuilder {
        public boolean debug;
        public String applicationName;
        public String applicationVersion;
        public ThreadExecutor threadExecutor;
        public OkHttpClient okHttpClient;

        public AnalyticsConfigurationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AnalyticsConfigurationBuilder applicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public AnalyticsConfigurationBuilder applicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
            return this;
        }

        public AnalyticsConfigurationBuilder threadExecutor(ThreadExecutor threadExecutor) {
            this.threadExecutor = threadExecutor;
            return this;
        }

        public AnalyticsConfigurationBuilder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /**
         * Each call creates a new configuration from the current values, so one builder can
         * produce several configurations that differ by setter calls made between builds.
         */
        public AnalyticsConfiguration build() {
            return new AnalyticsConfiguration(debug, applicationName,
                    applicationVersion, threadExecutor, okHttpClient);
        }

        @Override
        public String toString() {
            // Describes the values collected so far by the builder rather than a built
            // configuration; the executor and client print through their own toString.
            return "AnalyticsConfiguration.AnalyticsConfigurationBuilder(debug=" + this.debug + ", applicationName=" + this.applicationName + ", applicationVersion=" + this.applicationVersion + ", threadExecutor=" + this.threadExecutor + ", okHttpClient=" + this.okHttpClient + ")";
        }
    }

}
