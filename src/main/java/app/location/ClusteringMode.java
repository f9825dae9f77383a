/*
 * Singleton mode whose enabled flag is false.
 */
package app.location;

public final class ClusteringMode extends ModeBase {
    public static final ClusteringMode INSTANCE = new ClusteringMode(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClusteringMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1938066141;
    }

    @Override
    public final String toString() {
        return "Clustering";
    }

    public ClusteringMode(boolean enabled) {
        super(enabled);
    }
}
