/*
 * Pairs two final strings; equals is not overridden, so instances compare by identity.
 */
package com;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
