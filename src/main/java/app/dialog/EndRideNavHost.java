/*
 * Declares an empty final subclass of A.g_2 that adds no fields or methods.
 */
package app.dialog;

public final class EndRideNavHost extends A.g_2 {
}
