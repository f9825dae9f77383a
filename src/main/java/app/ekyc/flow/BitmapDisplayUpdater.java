/*
 * Picks one ImageRegion of the shared ServiceHolder from the frame kind (via ChipStyles.ordinal)
 * and the orientation flag. It then pushes that region's bitmap and rotation into a target
 * region's display.
 */
package app.ekyc.flow;

import android.graphics.Bitmap;

import app.appearance.flow.ServiceHolder;
import imaging.ImageRegion;

public final class BitmapDisplayUpdater {
    public ServiceHolder imageSet;
    public double scale;
    public int currentFrame;
    public int frameCount;
    public int pendingFrame;

    public final void updateFrame(int frameCount, boolean vertical) {
        // ChipStyles.ordinal turns the frameCount argument into a case index; only results 0, 1
        // and 2 act, and any other result returns without changes.
        int type = ChipStyles.ordinal(frameCount);
        ImageRegion region;
        ServiceHolder set;
        switch (type) {
            case 0:
                set = this.imageSet;
                if (!vertical) {
                    region = (ImageRegion) set.first;
                } else if (((Bitmap) ((ImageRegion) set.third).bitmap) != null) {
                    region = (ImageRegion) set.third;
                } else {
                    region = (ImageRegion) set.second;
                }
                ((ImageRegion) set.fifth).display((Bitmap) region.bitmap, region.rotation);
                return;
            case 1:
                set = this.imageSet;
                if (!vertical) {
                    region = (ImageRegion) set.first;
                } else {
                    region = (ImageRegion) set.second;
                }
                ((ImageRegion) set.sixth).display((Bitmap) region.bitmap, region.rotation);
                return;
            case 2:
                // Kind 2 is handed entirely to ServiceHolder.showPhoto with the same orientation
                // flag.
                this.imageSet.showPhoto(vertical);
                return;
            default:
                return;
        }
    }
}
