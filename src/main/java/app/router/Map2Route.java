/*
 * Singleton route whose INSTANCE keeps replacesStack false. Every Map2Route equals every other and
 * shares a constant hash, and its text form is Map2Activity.
 */
package app.router;

public final class Map2Route extends RouteBase {
    public static final Map2Route INSTANCE = new Map2Route(false);

    public Map2Route(boolean replacesStack) {
        super(replacesStack);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Map2Route);
    }

    @Override
    public final int hashCode() {
        return -203308817;
    }

    @Override
    public final String toString() {
        return "Map2Activity";
    }
}
