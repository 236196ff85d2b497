/*
 * Unchecked exception carrying a message and the Throwable that caused it.
 */
package com;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
