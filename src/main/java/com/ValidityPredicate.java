/*
 * Accepts only the integers 0 and 1; INSTANCE is a single shared validator that holds no state.
 */
package com;

public final class ValidityPredicate implements IntValidator {

    public static final IntValidator INSTANCE = new ValidityPredicate();

    @Override
    public final boolean isValid(int i2) {
        if (i2 == 0 || i2 == 1) {
            return true;
        }
        return false;
    }
}
