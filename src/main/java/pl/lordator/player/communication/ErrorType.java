package pl.lordator.player.communication;

/** Type of Error handled internally. */
public enum ErrorType {
  /**
   * FidgetException maps API results to every value here except ADS_ERROR.
   */
  NETWORK_ERROR,
  NO_DATA,
  NETWORK_TIME_OUT,
  PARSER_ERROR,
  LICENSE_VIOLATION,
  UNKNOWN,
  ADS_ERROR
}
