/*
 * Empty abstract base class with no fields or methods.
 */
package app.model;

public abstract class BaseMarker {
}
