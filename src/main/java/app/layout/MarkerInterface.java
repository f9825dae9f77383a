/*
 * An empty interface, so implementing it adds no behavior.
 */
package app.layout;

public interface MarkerInterface {

}
