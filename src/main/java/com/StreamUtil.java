package com;

import java.io.EOFException;
import java.io.IOException;

/**
 * Stream related utilities.
 */
public abstract class StreamUtil {

    /**
     * Reads up to {@code length} bytes from the provided input, stopping early when the end of the
     * input is reached.
     *
     * @param input The input from which to read.
     * @param target A target array into which data should be written.
     * @param offset The offset into the target array at which to write.
     * @param length The number of bytes to read from the input.
     * @return The number of bytes read.
     * @throws IOException If an error occurs reading from the input.
     */
    public static int readFully(g02 input, byte[] target, int offset, int length)
            throws IOException {
        // Counts the bytes stored so far. The return value is below length only when -1 ended the
        // loop early.
        int bytesRead = 0;
        // A length of 0 returns 0 without any read.
        while (bytesRead < length) {
            // Each pass asks only for the remainder and writes after what is already stored, so a
            // short return is followed by another call.
            int read = input.G(target, offset + bytesRead, length - bytesRead);
            // -1 marks the end of the input
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        return bytesRead;
    }

    /**
     * Checks if the given condition is true. If it is false a {@link cy2} is thrown with the given
     * error message.
     *
     * @param condition The boolean expression to check.
     * @param message The message to use for the exception.
     * @throws cy2 If {@code condition} is false.
     */
    public static void checkOrThrow(boolean condition, String message) throws cy2 {
        if (!condition) {
            throw cy2.a(message, null);
        }
    }

    /**
     * Fills {@code scratchSpace} starting at {@code offset} with {@code length} bytes from the input, returning
     * whether this was successful. If the end of the input is hit and {@code allowEndOfInput} is
     * {@code true}, returns {@code false}; otherwise the {@link EOFException} is rethrown.
     */
    public static boolean tryPeekFully(g02 input, byte[] scratchSpace, int offset, int length,
                                       boolean allowEndOfInput) throws IOException {
        try {
            // allowEndOfInput is passed on and also decides the catch. When it is true an
            // EOFException becomes false; when it is false the exception reaches the caller.
            return input.H(scratchSpace, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    /**
     * Reads {@code length} bytes from the input into {@code scratchSpace} starting at
     * {@code offset}, returning whether the read was successful. Reaching the end of the input
     * returns {@code false}; other I/O errors are thrown.
     */
    public static boolean tryReadFully(g02 input, byte[] scratchSpace, int offset, int length) throws IOException {
        try {
            // Only EOFException turns into false. Any other IOException propagates.
            input.I(scratchSpace, offset, length);
            return true;
        } catch (EOFException error) {
            return false;
        }
    }

    /**
     * Skips {@code length} bytes from the input, returning whether the skip was successful.
     * Reaching the end of the input returns {@code false}; other I/O errors are thrown.
     */
    public static boolean trySkipFully(g02 input, int length) throws IOException {
        try {
            // As in tryReadFully, only EOFException maps to false.
            input.E(length);
            return true;
        } catch (EOFException error) {
            return false;
        }
    }

}
