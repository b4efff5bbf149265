/*
 * Supplies the ValueAnimator binding by delegating to GalleryModule.providesValueAnimator, which
 * yields a 100 ms animator running from 1 to 0, holding at 0, then back to 1.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import android.animation.ValueAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvidesValueAnimatorFactory implements Factory<ValueAnimator> {
  public final GalleryModule module;

  public GalleryModule_ProvidesValueAnimatorFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public ValueAnimator get() {
    // The module creates a new animator on each call; a null return throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(module.providesValueAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValueAnimator> create(GalleryModule module) {
    return new GalleryModule_ProvidesValueAnimatorFactory(module);
  }

  /** Proxies {@link GalleryModule#providesValueAnimator()}. */
  public static ValueAnimator proxyProvidesValueAnimator(GalleryModule instance) {
    return instance.providesValueAnimator();
  }
}
