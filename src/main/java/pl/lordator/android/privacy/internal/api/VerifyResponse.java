/*
 * Holds the status of a verify reply. isValid() is true only for the exact value OK, and false
 * when status is null.
 */
package pl.lordator.android.privacy.internal.api;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class VerifyResponse {
    public static final String OK = "OK";
    @SuppressFBWarnings
    public String status;

    public boolean isValid() {
        return OK.equals(status);
    }

}
