/*
 * Singleton subtype of SelectableModeBase, shared through its INSTANCE field.
 */
package app.model;

public final class SelectableModeA extends SelectableModeBase {
    public static final SelectableModeA INSTANCE = new SelectableModeA();
}
