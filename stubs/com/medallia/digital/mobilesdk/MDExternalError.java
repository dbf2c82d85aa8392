// Stand-in for the Medallia digital feedback SDK (not served): a plain stand-in that records what it is given (the
// token, custom parameters, the forms asked for) in memory and reports success; it shows and sends nothing.
package com.medallia.digital.mobilesdk;

public class MDExternalError {
    private final int errorCode;
    private final String message;

    public MDExternalError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
