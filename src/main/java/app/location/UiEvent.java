/*
 * Common abstract base for the button-click and dismiss events, each holding a single boolean.
 */
package app.location;

public abstract class UiEvent {
}
