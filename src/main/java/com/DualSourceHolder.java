package com;

/**
 * Container for a primary source and a secondary source derived from it.
 */
public final class DualSourceHolder {
    /**
     * Must stay above secondary: field initializers run in textual order, and secondary is built
     * from primary.
     */
    public final PrimarySource primary = new PrimarySource();
    public final DerivedSource secondary = new DerivedSource(primary);

    /**
     * Gets the secondary source.
     */
    public final Source getSecondary() {
        return secondary;
    }

    /**
     * Gets the primary source.
     */
    public final Source getPrimary() {
        return primary;
    }
}
