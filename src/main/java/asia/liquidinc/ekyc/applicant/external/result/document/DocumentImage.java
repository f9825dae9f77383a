package asia.liquidinc.ekyc.applicant.external.result.document;

import android.graphics.Bitmap;

/**
 * Holds the front, diagonal and back bitmaps exactly as passed; the constructor neither copies
 * them nor rejects null.
 */
public class DocumentImage {
    private Bitmap front;
    private Bitmap diagonal;
    private Bitmap back;

    public DocumentImage(Bitmap front, Bitmap diagonal, Bitmap back) {
        this.front = front;
        this.diagonal = diagonal;
        this.back = back;
    }


    /**
     * @return Returns the document back image.
     */
    public Bitmap getBack() {
        return back;
    }

    /**
     * @return Returns the document diagonal image.
     */
    public Bitmap getDiagonal() {
        return diagonal;
    }

    /**
     * @return Returns the document front image.
     */
    public Bitmap getFront() {
        return front;
    }
}
