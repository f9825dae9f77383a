/*
 * Implements FillSizeSpec as a value holding one boolean, isNodpi. Two instances are equal exactly
 * when their flags match.
 */
package app.ui4;

import app.ekyc.flow.ComposeFunctions;

public final class FillMaxWidth implements app.ui4.FillSizeSpec {
    public final boolean isNodpi;

    public FillMaxWidth(boolean isNodpi) {
        this.isNodpi = isNodpi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.ui4.FillMaxWidth)) return false;
        
        boolean v = this.isNodpi == ((app.ui4.FillMaxWidth) other).isNodpi;
        return v;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal instances always
        // share a hash.
        int v0 = java.lang.Boolean.hashCode(this.isNodpi);
        return v0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String v2 = ComposeFunctions.buildString(new java.lang.StringBuilder("FillMaxWidth(isNodpi="), this.isNodpi, ")");
        return v2;
    }
}
