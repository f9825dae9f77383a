/*
 * Singleton marker state whose flag is false, unlike the other shown states; equality depends only
 * on the class, so any two instances are equal and share one constant hash.
 */
package app.ui.dialog2;

public final class BrarobexWarningState extends FlagState {
    public static final BrarobexWarningState INSTANCE = new BrarobexWarningState(false);

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return (object instanceof BrarobexWarningState) ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return 557923155;
    }

    @Override
    public final String toString() {
        return "BrarobexWarning";
    }

    public BrarobexWarningState(boolean state) {
        super(state);
    }
}
