/*
 * Wraps a failed API result as a checked exception, keeping its message and sorting it into one
 * internal error type.
 */
package pl.lordator.player.communication.exception;

import response.ApiResult;

import pl.lordator.player.communication.ErrorType;

public class FidgetException extends Exception {
  public final ErrorType errorType;

  public FidgetException(ApiResult apiResult) {
    super(apiResult.message);
    // Connection errors are tested first, so they win over any code; a code matched by none of the
    // branches below becomes UNKNOWN.
    if (apiResult.isConnectionError()) {
      errorType = ErrorType.NETWORK_ERROR;
    } else if ("9011".equals(apiResult.code) || "9021".equals(apiResult.code)) {
      errorType = ErrorType.PARSER_ERROR;
    } else if ("-31998".equals(apiResult.code)) {
      errorType = ErrorType.LICENSE_VIOLATION;
    } else if ("9022".equals(apiResult.code)) {
      errorType = ErrorType.NETWORK_TIME_OUT;
    } else if ("9000".equals(apiResult.code) || "9012".equals(apiResult.code) || "-32602".equals(apiResult.code)) {
      errorType = ErrorType.NO_DATA;
    } else {
      errorType = ErrorType.UNKNOWN;
    }
  }
}
