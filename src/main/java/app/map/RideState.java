/*
 * Marker interface with no members, used as the type for ride events such as EndRideEvent.
 */
package app.map;

public interface RideState {}
