/*
 * Integer ids for data-binding variable names, with 0 standing for _all.
 */
package pl.lordator.lib.splash.ad;

public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int sneak = 3;

  public static final int viewModel = 4;
}
