package net.grandcentrix.thirtyinch.distinctuntilchanged;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Implementation of {@link DistinctComparator} which compares the current parameters
 * with the last parameters using
 * {@link java.util.Arrays#equals(Object[], Object[])}.
 * <p>
 * The last parameters are only weakly referenced, so the garbage collector is able to
 * recycle them.
 */
public class WeakEqualsComparator implements DistinctComparator {
    /**
     * Null until the first call.
     */
    WeakReference<Object[]> mLastParameters;

    @Override
    public boolean compareWith(final Object[] parametersToCompare) {
        // After collection, get() returns null. Arrays.equals matches that only when
        // parametersToCompare is null too.
        if (mLastParameters != null && Arrays.equals(parametersToCompare, mLastParameters.get())) {
            // parameters are equal, skip the method call
            return true;
        } else {
            mLastParameters = new WeakReference<>(parametersToCompare);
            // either no mLastParameters so far or not equal, proceed with method call
            return false;
        }
    }
}
