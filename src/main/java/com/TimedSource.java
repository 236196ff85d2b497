/*
 * Supplies frames by time in microseconds, and reports its duration and readiness.
 */
package com;

public interface TimedSource {
    Frame getFrame(long timeUs);

    long getDurationMicros();

    boolean isReady();
}
