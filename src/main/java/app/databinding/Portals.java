/*
 * Fixes the portal reported with app events; AnalyticsConfiguration reads it when building the
 * event API config.
 */
package app.databinding;

import pl.lordator.lib.android.eventapi.appevent.Portal;

public final class Portals {

    public static final Portal portal = Portal.RASP;

}
