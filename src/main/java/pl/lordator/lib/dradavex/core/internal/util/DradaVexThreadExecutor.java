/*
 * Sets up the toolkit's ThreadPoolExecutor from fixed constants and a NamedThreadFactory. Its
 * no-argument constructor lets the injector create it without any dependencies.
 */
package pl.lordator.lib.dradavex.core.internal.util;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.implicitly.NamedThreadFactory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.ThreadPoolExecutor;

public class DradaVexThreadExecutor extends ThreadPoolExecutor {

  /**
   * Passed in order to the ThreadPoolExecutor superclass; thread names start with "dradavex_".
   */
  public static final int INITIAL_POOL_SIZE = 3;
  public static final int MAX_POOL_SIZE = 5;
  public static final int KEEP_ALIVE_TIME = 10;
  public static final String THREAD_NAME_PREFIX = "dradavex_";

  @Inject
  public DradaVexThreadExecutor() {
    // Changing a constant here changes every pool built by DradaVexThreadExecutor_Factory.
    super(INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
        new NamedThreadFactory(THREAD_NAME_PREFIX));
  }
}
