/*
 * Abstract base whose package-private constructor limits subclasses to this package.
 */
package app.model;

public abstract class SelectableModeBase {
    SelectableModeBase() {
    }
}
