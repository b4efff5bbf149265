package pl.lordator.lib.dradavex.core;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;

/**
 * Klasa modelująca konfigurację DradaVexSdk.
 */
@Builder
@Getter
@AllArgsConstructor
public class DradaVexConfiguration {
    /**
     * Interfejs do customowego providera informacji o lokalizacji urządzenia.
     */
    @Nullable
    public LocationProvider customLocationProvider;

    /**
     * Interfejs wysyłający eventy analityczne.
     */
    public Analytics analytics;

    public Intent intent;

    /**
     * Defaults to a no-op so the action can be called without a null check. Passing null to the
     * builder's setter replaces this default with null.
     */
    @Builder.Default
    public DradaVexClicked openDestinationApplicationAction = (s, map) -> {};

    @Nullable
    public HeaderTitleSectionViewFactory headerTitleSectionViewFactory;

    public interface DradaVexClicked {
        /**
         * Wywoływana przez Sdk gdy użytkownik kliknie ofertę z jakimkolwiek przyciskiem wysyłającym użytkownika na zewnątrz aplikacji.
         *
         * @param destination         cel na który użtkownik będzie przenoszony
         * @param configurationParams parametry służące do akcji.
         */
        void onClicked(String destination, @Nullable Map<String, String> configurationParams);
    }
}
