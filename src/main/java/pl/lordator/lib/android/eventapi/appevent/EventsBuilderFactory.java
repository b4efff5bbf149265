/*
 * Turns app-level calls into finished events. Each public method takes a builder from its
 * provider, fills the fields supplied by the caller, adds device state for the two focus events,
 * and returns the result of buildEvent. Both focus events share one path through
 * addCommonFocusFields, which reads carrier, window sizes, Wi-Fi state and last known location
 * from the injected providers; content-view and keep-alive events skip that path. Every event's
 * app location is prefixed with adTarget by createAppLocation. The builder providers are called
 * once per event, so with the shown builder factories each event starts from a new builder.
 */
package pl.lordator.lib.android.eventapi.appevent;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.appState.ApplicationWindowSizeProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.core.event.Event;

public class EventsBuilderFactory
{
    public final LocationProvider              locationProvider;
    public final NetworkStateProvider          networkStateProvider;
    public final CarrierInfoProvider           carrierInfoProvider;
    public final ApplicationWindowSizeProvider applicationWindowSizeProvider;
    /**
     * Screen size is fixed at construction, unlike the application window, which is read for the
     * given activity on each focus event.
     */
    public final WindowSize                    screenWindowSize;
    public final Provider<HasFocusEventBuilder>     hasFocusProvider;
    public final Provider<GotFocusEventBuilder>     gotFocusProvider;
    public final String                        adTarget;
    public final Provider<ContentViewEventBuilder>  contentViewProvider;
    public final Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider;


    @Inject
    public EventsBuilderFactory( LocationProvider locationProvider,
                                 NetworkStateProvider networkStateProvider,
                                 CarrierInfoProvider carrierInfoProvider,
                                 ApplicationWindowSizeProvider applicationWindowSizeProvider,
                                 WindowSize screenWindowSize,
                                 String adTarget,
                                 Provider<HasFocusEventBuilder> hasFocusEventBuilder,
                                 Provider<GotFocusEventBuilder> gotFocusEventBuilder,
                                 Provider<ContentViewEventBuilder> contentViewEventBuilder,
                                 Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider
    )
    {
        this.locationProvider = locationProvider;
        this.networkStateProvider = networkStateProvider;
        this.carrierInfoProvider = carrierInfoProvider;
        this.applicationWindowSizeProvider = applicationWindowSizeProvider;
        this.screenWindowSize = screenWindowSize;
        this.adTarget = adTarget;
        this.hasFocusProvider = hasFocusEventBuilder;
        this.gotFocusProvider = gotFocusEventBuilder;
        this.contentViewProvider = contentViewEventBuilder;
        this.keepAliveEventBuilderProvider = keepAliveEventBuilderProvider;

    }

    /**
     * Reads the size for the given activity on each call and stores width and height together
     * through setApplicationWindow.
     */
    private void addApplicationWindow( Activity activity, FocusEventBuilder builder )
    {
        WindowSize value = applicationWindowSizeProvider.get( activity );
        builder.setApplicationWindow( value.width(), value.height() );
    }

    /**
     * Empty and null carrier names (TextUtils.isEmpty treats both as empty) are replaced by
     * "unknown", so the carrier field is always filled.
     */
    private void addCarrier( FocusEventBuilder builder )
    {
        String value = carrierInfoProvider.getCarrierName();
        if( !TextUtils.isEmpty( value ) )
        {
            builder.setMobileCarrier( value );
        }
        else
        {
            builder.setMobileCarrier( "unknown" );
        }
    }

    /**
     * Shared by gotFocus and hasFocus, and the colour depth passed for the screen is always 24.
     * Geo location is the only step here that may leave its field unset.
     */
    private void addCommonFocusFields( Activity activity, FocusEventBuilder builder )
    {
        addCarrier( builder );
        addApplicationWindow( activity, builder );
        builder.setWifiState( networkStateProvider.getWifiState() );
        builder.setScreenResolution( screenWindowSize.width(), screenWindowSize.height(), 24 );
        addLocation( activity, builder );
    }

    private void addLocation( Activity activity, FocusEventBuilder builder )
    {
        // A null provider skips location entirely instead of failing.
        if( locationProvider != null )
        {
            Location location = locationProvider.getLastKnownLocation( activity );
            // A fix at exactly 0.0, 0.0 is treated as no location. For example, latitude 0.0 with
            // longitude 0.0 sets nothing, while latitude 0.0 with longitude 21.0 is still sent.
            if( location != null && (location.getLatitude() != 0.0 || location.getLongitude() != 0.0) )
                builder.setGeoLocation( location.getLatitude(), location.getLongitude() );
        }
    }

    /**
     * Joins adTarget and the short location with a slash; for example, adTarget "news" and
     * shortLoc "home" give "news/home".
     */
    private String createAppLocation( String shortLoc )
    {
        StringBuilder builder = new StringBuilder();

        return builder.append( adTarget ).append( "/" ).append( shortLoc ).toString();
    }

    public Event contentView( @NonNull String appLocation,
                              @NonNull String contentId,
                              @NonNull String publicationPointId )
    {
        // Takes a builder from the provider on every call, and the shown factory constructs a new
        // one each time, so fields from an earlier event do not carry over.
        ContentViewEventBuilder builder = contentViewProvider.get();
        builder.setAppLocation( createAppLocation( appLocation ) );
        builder.setContentId( contentId );
        builder.setPublicationPointId( publicationPointId );

        return builder.buildEvent();
    }

    public Event gotFocus( @NonNull Activity activity,
                           @NonNull String appLocation )
    {
        // Same path as hasFocus, without the focus time.
        GotFocusEventBuilder builder = gotFocusProvider.get();
        addCommonFocusFields( activity, builder );

        builder.setAppLocation( createAppLocation( appLocation ) );

        return builder.buildEvent();
    }

    public Event hasFocus( @NonNull Activity activity,
                           @NonNull String appLocation,
                           long focusTime )
    {
        HasFocusEventBuilder builder = hasFocusProvider.get();
        addCommonFocusFields( activity, builder );

        // Focus time is stored as its decimal string by HasFocusEventBuilder.setFocusTime.
        builder.setFocusTime( focusTime );
        builder.setAppLocation( createAppLocation( appLocation ) );

        return builder.buildEvent();
    }

    public Event keepAlive( @NonNull String contentId,
                            @Nullable  String appLocation,
                            @NonNull String publicationPointId,
                            @NonNull List<Integer> timeList,
                            @NonNull List<Integer> topScrollList,
                            @NonNull List<String> docLengthList )
    {
        // Keep-alive events take no activity, so no device state is added; only caller-supplied
        // values and the prefixed app location are set.
        KeepAliveEventBuilder builder = keepAliveEventBuilderProvider.get();

        builder.setAppLocation( createAppLocation( appLocation ) );
        builder.setContentId( contentId );
        builder.setPublicationPointId( publicationPointId );
        builder.timeList( timeList );
        builder.topScrollList( topScrollList );
        builder.documentSizeList( docLengthList );

        return builder.buildEvent();
    }
}
