/*
 * Enumerates four conflict-handling choices: REPLACE, KEEP, APPEND and APPEND_OR_REPLACE.
 */
package com;

public enum ConflictPolicy {

    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE;

}
