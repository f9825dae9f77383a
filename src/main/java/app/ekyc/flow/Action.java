/*
 * Marker interface with no members; ActionAdapter is one implementation.
 */
package app.ekyc.flow;

public interface Action {
}
