package pl.lordator.android.lib.toolkit.basic;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

/**
 * Simple check utility, similar to Guava Preconditions.
 */
public final class Preconditions {

  /**
   * Returns non-null testable object.
   *
   * @param testable - object to test
   * @return testable as non-null
   */
  public static <T> T checkNonNull(@Nullable final T testable, @Nullable final String msg) {
    if (testable == null) {
      throw new NullPointerException(msg);
    }
    return testable;
  }

  /**
   * Checks that none of the given objects is null.
   *
   * @param array - objects to check
   */
  @SafeVarargs
  public static <T> void checkNonNull(@Nullable final T... array) {
    // Each element is compared with null, so any null element makes this throw.
    final Stream stream = Stream.of(array);
    while (stream.iterator().hasNext()) {
      checkNonNull(stream.iterator().next(), "Element cannot be null");
    }
  }

  /**
   * Checks if testable is not empty. Uses default message.
   *
   * @param testable the expression to test
   * @return the testable if not empty
   */
  public static String checkNotEmpty(@Nullable final String testable) {
    return checkNotEmpty(testable, "String cannot be null neither empty");
  }

  /**
   * Checks if testable is not empty.
   *
   * @param testable the expression to test
   * @param msg     exception message if blank
   * @return the testable if not empty
   */
  public static String checkNotEmpty(@Nullable final String testable, @Nullable final String msg) {
    // An empty string fails as well as null, and both raise IllegalArgumentException rather than
    // NullPointerException.
    if(testable == null || testable.length() == 0) {
      throw new IllegalArgumentException(msg);
    }
    return testable;
  }

  /**
   * Checks state. Uses default message.
   *
   * @param state the expression to test
   * @return the result of test
   */
  public static boolean checkState(final boolean state) {
    return checkState(state, "Expression needs to be true");
  }

  /**
   * Checks state.
   *
   * @param state the expression to test
   * @param msg   exception message if state is false
   * @return the result of test
   */
  public static boolean checkState(final boolean state, @Nullable final String msg) {
    if (!state) {
      throw new IllegalStateException(msg);
    }
    // The result is only ever true, so it is useful just inside expressions. A failed check always
    // surfaces as the exception.
    return true;
  }

  /**
   * Ensures the current thread is not the main thread.
   * @throws RuntimeException - when called on the UI thread.
   */
  public static void ensureBackgroundThread() {
    // Compares thread identity with the main Looper's thread, so any other thread passes,
    // including threads that have their own Looper.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new RuntimeException("Cannot run in main thread - please run in background");
    }
  }

}
