/*
 * Immutable triple of float scale factors for the x, y and z axes, set once in the constructor.
 */
package app.ekyc.flow;

public final class Vec3 {
    public final float scaleX;
    public final float scaleY;
    public final float scaleZ;

    public Vec3(float scaleX, float scaleY, float scaleZ) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
    }
}
