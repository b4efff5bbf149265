/*
 * Groups six int drawer group codes, spaced 100 apart, as annotation constants.
 */
package pl.lordator.android.lib.apptemplate.model;

public @interface DrawerGroupId {
   int CATEGORIES = 128;
   int APPLICATIONS = 228;
   int OTHER = 328;
   int GENERIC = 428;
   int ACCOUNT = 528;
   int CUSTOM = 628;
}
