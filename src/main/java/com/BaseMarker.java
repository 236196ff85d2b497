/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com;

public abstract class BaseMarker {
}
