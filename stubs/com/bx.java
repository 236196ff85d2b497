package com;

/** Stand-in for the consent SDK's FormError (obfuscated name bx). */
public class bx {
    private final int errorCode;
    private final String message;

    public bx(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** getErrorCode. */
    public int a() {
        return errorCode;
    }

    /** getMessage. */
    public String b() {
        return message;
    }
}
