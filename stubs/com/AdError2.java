package com;

/** Stand-in for the consent SDK's FormError under the name the home screen imports. */
public class AdError2 {
    private final int errorCode;
    private final String message;

    public AdError2(int errorCode, String message) {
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
