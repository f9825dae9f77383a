/*
 * Empty interface; HiltBaseFragment casts the object returned by t() to it.
 */
package app.ride.flow2;

public interface ScreenRouteMarker {
}
