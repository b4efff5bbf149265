/*
 * Builds VuukleCommentsHtmlBuilder instances for Dagger. get() takes the current context and
 * VuukleComments from their providers and constructs a new builder each time. create() wraps the
 * providers, and newInstance() constructs a builder from values already at hand.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.comments.vuukle.VuukleComments;

public final class VuukleCommentsHtmlBuilder_Factory implements Factory<VuukleCommentsHtmlBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<VuukleComments> vuukleCommentsProvider;

  public VuukleCommentsHtmlBuilder_Factory(Provider<Context> contextProvider,
      Provider<VuukleComments> vuukleCommentsProvider) {
    this.contextProvider = contextProvider;
    this.vuukleCommentsProvider = vuukleCommentsProvider;
  }

  @Override
  public VuukleCommentsHtmlBuilder get() {
    // Argument order follows the builder's constructor: context first, then VuukleComments.
    return newInstance(contextProvider.get(), vuukleCommentsProvider.get());
  }

  public static VuukleCommentsHtmlBuilder_Factory create(Provider<Context> contextProvider,
      Provider<VuukleComments> vuukleCommentsProvider) {
    return new VuukleCommentsHtmlBuilder_Factory(contextProvider, vuukleCommentsProvider);
  }

  public static VuukleCommentsHtmlBuilder newInstance(Context context,
      VuukleComments vuukleComments) {
    return new VuukleCommentsHtmlBuilder(context, vuukleComments);
  }
}
