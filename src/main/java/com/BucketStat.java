/*
 * Holds one named bucket: a lower and upper bound, a percentage and a count, all final and set
 * only in the constructor. Equality, hashing and the text form are each built from all five
 * fields.
 */
package com;

public final class BucketStat {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public BucketStat(String name, double min, double max, double percent, int count) {
        this.name = name;
        this.minBound = min;
        this.maxBound = max;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BucketStat)) {
            return false;
        }
        BucketStat other = (BucketStat) obj;
        // The bounds are compared with ==, so NaN bounds never match and 0.0 equals -0.0. The
        // percent is compared with Double.compare, so NaN matches NaN but 0.0 and -0.0 differ.
        return hk0.a(this.name, other.name)
                && this.maxBound == other.maxBound
                && this.minBound == other.minBound
                && this.count == other.count
                && Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return hk0.b(new Object[]{this.name, this.maxBound, this.minBound, this.percent, this.count});
    }

    @Override
    public final String toString() {
        return hk0.c(this).a("name", this.name).a("minBound", this.minBound).a("maxBound", this.maxBound).a("percent", this.percent).a("count", this.count).toString();
    }
}
