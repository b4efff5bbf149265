/*
 * Carries only a message, with no cause, and is checked like any other IOException.
 */
package pl.lordator.lib.splash.ad.internal.network;

import java.io.IOException;

/**
 * The downloaded body is not an image BitmapFactory can decode. An IOException, so the
 * downloader reports it through its fail callback.
 */
public class BitmapDecodeException extends IOException {
    public BitmapDecodeException(String message) {
        super(message);
    }
}
