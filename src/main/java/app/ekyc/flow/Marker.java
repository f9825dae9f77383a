/*
 * Empty interface declaring no methods, so implementing it only adds the type.
 */
package app.ekyc.flow;

public interface Marker {
}
