/*
 * Maps an ErrorType failure to a QiCkmError and posts it with the given line.
 */
package player.errors.handler;

import player.errors.PlayerError;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.track.errors.enums.QiCkmError;

public class QiCkmErrorHandler extends ErrorReporter {

    public void onFail(ErrorType errorType, String line) {
        PlayerError error;
        // mapped by the declaration order of ErrorType
        switch (errorType.ordinal()) {
            // Reordering ErrorType's first four constants silently changes the reported error, and
            // ordinal 4 or higher gives UNKNOWN_ERROR.
            case 0:
                error = QiCkmError.ABORT_CONNECTION_1950;
                break;
            case 1:
                error = QiCkmError.NO_DATA_ERROR_1952;
                break;
            case 2:
                error = QiCkmError.TIME_OUT_ERROR_1954;
                break;
            case 3:
                error =  QiCkmError.PARSE_ERROR_1953;
                break;
            default:
                error = QiCkmError.UNKNOWN_ERROR;
                break;
        }
        sendEventError(error, line);
    }
}
