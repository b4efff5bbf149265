/*
 * Single-method callback handed the Throwable describing why an operation failed.
 */
package pl.lordator.lib.push.api.response;

public interface ErrorResponse {
    void onError(Throwable throwable);
}
