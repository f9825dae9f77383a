package asia.liquidinc.ekyc.applicant.external.result.face;

import android.graphics.Bitmap;

import java.util.List;

public class FaceImage {

    private Bitmap faceFront;
    private List<Bitmap> liveness;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getLiveness().
     */
    public FaceImage(Bitmap faceFront, List<Bitmap> liveness) {
        this.faceFront = faceFront;
        this.liveness = liveness;
    }

    /**
     * @return Returns the face front image.
     */
    public Bitmap getFaceFront() {
        return faceFront;
    }

    /**
     * @return Returns the liveness check images.
     */
    public List<Bitmap> getLiveness() {
        return liveness;
    }

}
