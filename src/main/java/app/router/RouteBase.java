/*
 * Base for the route singletons, carrying one replacesStack flag fixed at construction.
 */
package app.router;

public abstract class RouteBase {
    public final boolean replacesStack;

    public RouteBase(boolean replacesStack) {
        this.replacesStack = replacesStack;
    }
}
