/*
 * Lists three capture modes, each tied to a fixed integer kept in labelRes.
 */
package app.ekyc.flow;

public enum CaptureMode {
    FACE_FRONT(2131886458),
    MUSCLE(2131886465),
    FLASH(2131886460);

    public final int labelRes;

    CaptureMode(int labelRes) {
        this.labelRes = labelRes;
    }
}
