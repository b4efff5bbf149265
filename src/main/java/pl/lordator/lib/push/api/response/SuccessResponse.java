/*
 * Single-method callback signalling that an operation finished successfully, with no result data.
 */
package pl.lordator.lib.push.api.response;

public interface SuccessResponse {
    void onSuccess();
}
