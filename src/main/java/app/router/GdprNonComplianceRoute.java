/*
 * Singleton route whose INSTANCE sets replacesStack true. Every GdprNonComplianceRoute equals
 * every other and shares one constant hash, and its text form is GDPRNonComplianceActivity.
 */
package app.router;

public final class GdprNonComplianceRoute extends RouteBase {
    public static final GdprNonComplianceRoute INSTANCE = new GdprNonComplianceRoute(true);

    public GdprNonComplianceRoute(boolean replacesStack) {
        super(replacesStack);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof GdprNonComplianceRoute);
    }

    @Override
    public final int hashCode() {
        return 2126501518;
    }

    @Override
    public final String toString() {
        return "GDPRNonComplianceActivity";
    }
}
