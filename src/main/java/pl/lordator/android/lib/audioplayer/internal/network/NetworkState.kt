/*
 * Checks whether the device is connected, through the platform's ConnectivityManager.
 */
package pl.lordator.android.lib.audioplayer.internal.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection, so an error can be told apart from being
 * offline.
 */
internal class NetworkState {

    /**
     * activeNetworkInfo is deprecated in newer platform versions; the suppression silences that
     * warning.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        // A missing or unexpected service gives null here instead of a cast failure.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Any null along the way, such as no active network, counts as offline.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
