/*
 * Declares a final class with no members, so instances carry no state.
 */
package com;

public final class EmptyHolder {
}
