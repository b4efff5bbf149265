/*
 * Fixed integer ids for bound variable names; DataBinderMapperImpl maps id 0 back to "_all".
 */
package pl.lordator.android.lib.widget;

public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int sneak = 3;

  public static final int viewModel = 4;
}
