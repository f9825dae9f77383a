/*
 * Immutable wrapper around a single int index, with value equality and a toString that shows the
 * index.
 */
package app.port;

import app.cache.CacheSourceUtils;

public final class InViewLogParam {
    public final int index;

    public InViewLogParam(int i) {
        this.index = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InViewLogParam) && this.index == ((InViewLogParam) obj).index;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so index 7 hashes to 7.
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return CacheSourceUtils.formatInt(new StringBuilder("InViewLogParam(index="), this.index, ")");
    }
}
