/*
 * Keeps a copied set of OkHttp interceptors and returns it as the event API network interceptors.
 */
package pl.lordator.lib.android.eventapi.core.network;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;

public class SimpleInterceptorsSetFactory implements InterceptorSetFactory {

    public Set<Interceptor> set = new HashSet<>();

    /**
     * Entries are copied into this object's own HashSet, so later changes to the argument are not
     * seen, and entries equal to each other collapse into one.
     */
    public SimpleInterceptorsSetFactory(Set<Interceptor> interceptors) {
        this.set.addAll(interceptors);
    }

    public static SimpleInterceptorsSetFactory create(Set<Interceptor> interceptors) {
        return new SimpleInterceptorsSetFactory(interceptors);
    }

    @Override
    public Set<Interceptor> eventApiNetworkInterceptors() {
        return set;
    }
}
