/*
 * Abstract base for navigation events; it holds one shared NavEventCompanion constructed with 4.
 */
package app.dialog;

public abstract class NavEvent {

    public static final NavEventCompanion DEFAULT = new NavEventCompanion(4);
}
