/*
 * Holds one BitmapDisplayUpdater passed in at construction, fixed afterwards.
 */
package app.ekyc.flow;

public final class DelegateHolder {
    public final BitmapDisplayUpdater delegate;

    public DelegateHolder(BitmapDisplayUpdater bitmapDisplayUpdater) {
        this.delegate = bitmapDisplayUpdater;
    }
}
