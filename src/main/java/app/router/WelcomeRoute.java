/*
 * Singleton route whose INSTANCE keeps replacesStack false. Every WelcomeRoute equals every other
 * and shares a constant hash, and its text form is WelcomeActivity.
 */
package app.router;

public final class WelcomeRoute extends RouteBase {
    public static final WelcomeRoute INSTANCE = new WelcomeRoute(false);

    public WelcomeRoute(boolean replacesStack) {
        super(replacesStack);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof WelcomeRoute);
    }

    @Override
    public final int hashCode() {
        return 453633767;
    }

    @Override
    public final String toString() {
        return "WelcomeActivity";
    }
}
