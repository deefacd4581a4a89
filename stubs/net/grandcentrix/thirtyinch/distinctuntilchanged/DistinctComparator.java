// Stand-in for the MVP library's comparator interface (the library is not served).
package net.grandcentrix.thirtyinch.distinctuntilchanged;

public interface DistinctComparator {
    /**
     * Returns true when the parameters equal the last ones, so the call can be skipped.
     */
    boolean compareWith(Object[] newParameters);
}
