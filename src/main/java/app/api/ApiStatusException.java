/*
 * Checked exception wrapping a Status; its message is derived from the status code and message,
 * and the Status itself stays reachable through the public field for callers that need more than
 * the text.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public final Status status;

    // Builds "<code>: <message>" from the status.
    private static String describe(Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        // A null status message becomes empty, so a status with code 8 and no message produces "8:
        // ".
        String effectiveStatusMessage = statusMessage == null ? "" : statusMessage;
        int messageLength = String.valueOf(effectiveStatusMessage).length();
        StringBuilder sb = new StringBuilder(messageLength + 13);
        sb.append(statusCode);
        sb.append(": ");
        sb.append(effectiveStatusMessage);
        return sb.toString();
    }

    public ApiStatusException(Status status) {
        super(describe(status));
        this.status = status;
    }
}
