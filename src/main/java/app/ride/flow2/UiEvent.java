/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.ride.flow2;

public interface UiEvent {
}
