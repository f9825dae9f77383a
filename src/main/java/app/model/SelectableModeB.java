/*
 * Second singleton subtype of SelectableModeBase, shared through its INSTANCE field.
 */
package app.model;

public final class SelectableModeB extends SelectableModeBase {
    public static final SelectableModeB INSTANCE = new SelectableModeB();
}
