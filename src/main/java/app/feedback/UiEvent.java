/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.feedback;

public abstract class UiEvent {
}
