/*
 * Runnable that sets a FaceVerificationActivity window to a fixed screen brightness when run. It
 * reads the current window attributes, changes only screenBrightness and writes them back, so the
 * window's other settings are kept.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.view.WindowManager;

import asia.liquidinc.ekyc.applicant.face.FaceVerificationActivity;

public final class BrightnessSetter implements Runnable {
    public final FaceVerificationActivity activity;
    public final float brightness;

    public BrightnessSetter(FaceVerificationActivity activity, float brightness) {
        this.activity = activity;
        this.brightness = brightness;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }
}
