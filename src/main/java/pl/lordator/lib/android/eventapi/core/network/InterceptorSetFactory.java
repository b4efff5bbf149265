/*
 * Returns a set, so the same interceptor instance appears at most once.
 */
package pl.lordator.lib.android.eventapi.core.network;

import java.util.Set;

import okhttp3.Interceptor;

/**
 * Supplies network interceptors for the event api HTTP client. An Application may implement it
 * to add its own.
 */
public interface InterceptorSetFactory {

  Set<Interceptor> eventApiNetworkInterceptors();
}
