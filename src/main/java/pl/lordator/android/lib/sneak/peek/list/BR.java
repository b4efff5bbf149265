/*
 * Fixed integer ids, 0 to 4, naming the bindable properties used by layouts.
 */
package pl.lordator.android.lib.sneak.peek.list;

public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int sneak = 3;

  public static final int viewModel = 4;
}
