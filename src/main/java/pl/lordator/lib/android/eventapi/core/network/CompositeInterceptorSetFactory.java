/*
 * Merges several interceptor sources into one. The create overloads build the source list, putting
 * the given source factory first and wrapping each plain interceptor set in a
 * SimpleInterceptorsSetFactory. eventApiNetworkInterceptors then walks the sources in list order
 * and unions their sets.
 */
package pl.lordator.lib.android.eventapi.core.network;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;

public class CompositeInterceptorSetFactory implements InterceptorSetFactory {

  /**
   * Filled from the constructor argument. Its order decides the order of the merged set.
   */
  public final List<InterceptorSetFactory> interceptorSets = new LinkedList<>();

  public CompositeInterceptorSetFactory(Collection<? extends InterceptorSetFactory> interceptors) {
    this.interceptorSets.addAll(interceptors);
  }

  public static CompositeInterceptorSetFactory create(Collection<? extends InterceptorSetFactory> interceptorSets) {
    return new CompositeInterceptorSetFactory(interceptorSets);
  }

  public static CompositeInterceptorSetFactory create(InterceptorSetFactory sourceFactory, Set<Interceptor> interceptors) {
    // Wraps the single set as a one-element collection so that the overload below handles it.
    return create(sourceFactory, Collections.singleton(interceptors));
  }

  public static CompositeInterceptorSetFactory create(InterceptorSetFactory sourceFactory, Collection<? extends Set<Interceptor>> interceptorSets) {
    LinkedList<InterceptorSetFactory> resultSets = new LinkedList<>();
    resultSets.add(sourceFactory);
    for (Set<Interceptor> set : interceptorSets) {
      resultSets.add(SimpleInterceptorsSetFactory.create(set));
    }

    return create(resultSets);
  }

  @Override
  public Set<Interceptor> eventApiNetworkInterceptors() {
    // A LinkedHashSet keeps first-seen order and drops repeats. For example, sources giving {a, b}
    // and {b, c} yield {a, b, c}.
    LinkedHashSet<Interceptor> result = new LinkedHashSet<>();
    for (final InterceptorSetFactory interceptorSet : interceptorSets) {
      // Each source is asked again on every call, so the result reflects the sources' current
      // sets.
      result.addAll(interceptorSet.eventApiNetworkInterceptors());
    }

    return result;
  }
}
