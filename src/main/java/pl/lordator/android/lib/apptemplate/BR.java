/*
 * Integer ids of this module's data-binding variables; InnerBrLookup in DataBinderMapperImpl maps
 * the same numbers back to these names.
 */
package pl.lordator.android.lib.apptemplate;

public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int sneak = 3;

  public static final int viewModel = 4;
}
