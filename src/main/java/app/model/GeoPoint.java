/*
 * Read-only location with latitude, longitude and a nullable boxed accuracy.
 */
package app.model;

public interface GeoPoint {
    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract Float getAccuracy();
}
