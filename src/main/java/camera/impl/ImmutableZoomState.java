/*
 * Fixed snapshot of four zoom floats implementing s0_2. e() copies any s0_2 by reading c(), a(),
 * b() and d() once, so later changes to the source do not show in the copy.
 */
package camera.impl;

import G.s0_2;

public final class ImmutableZoomState implements s0_2 {
    public final float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    /**
     * The argument order is zoom ratio, max ratio, min ratio, then linear zoom, which matches how
     * e() reads c(), a(), b() and d().
     */
    public ImmutableZoomState(float f, float f2, float f3, float f4) {
        this.zoomRatio = f;
        this.maxZoomRatio = f2;
        this.minZoomRatio = f3;
        this.linearZoom = f4;
    }

    public static ImmutableZoomState e(s0_2 state) {
        return new ImmutableZoomState(state.c(), state.a(), state.b(), state.d());
    }

    @Override
    public final float d() {
        return this.linearZoom;
    }

    @Override
    public final float a() {
        return this.maxZoomRatio;
    }

    @Override
    public final float b() {
        return this.minZoomRatio;
    }

    @Override
    public final float c() {
        return this.zoomRatio;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableZoomState) {
            ImmutableZoomState immutableZoomState = (ImmutableZoomState) obj;
            // Floats are compared by their bit patterns rather than with ==, so two NaN values
            // count as equal while 0.0f and -0.0f do not.
            if (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(immutableZoomState.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(immutableZoomState.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(immutableZoomState.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(immutableZoomState.linearZoom)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from zoomRatio's bits XOR 1000003; for each later field it multiplies by 1000003
        // and XORs in that field's bits. With zoomRatio 0.0f the start value is 0 ^ 1000003 =
        // 1000003. Products overflow and wrap as int arithmetic.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
