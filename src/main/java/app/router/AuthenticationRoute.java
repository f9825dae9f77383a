/*
 * Singleton route whose INSTANCE keeps replacesStack false. Every AuthenticationRoute equals every
 * other and hashes to one constant, and its text form is AuthenticationActivity.
 */
package app.router;

public final class AuthenticationRoute extends RouteBase {
    public static final AuthenticationRoute INSTANCE = new AuthenticationRoute(false);

    public AuthenticationRoute(boolean replacesStack) {
        super(replacesStack);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AuthenticationRoute);
    }

    @Override
    public final int hashCode() {
        return 1555570321;
    }

    @Override
    public final String toString() {
        return "AuthenticationActivity";
    }
}
