/*
 * Composable content lambda that draws a captured bitmap with CameraScreenKt.BitmapImage for the
 * given camera type. Compose calls invoke with a Composer and a changed-flags integer; every
 * variant number runs the same steps, skipping the group when Compose allows it and otherwise
 * drawing the image from the stored fields.
 */
package app.camera;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BitmapContentLambda extends Lambda implements Function2 {
    /**
     * Branch selector for invoke; 0, 1 and any other value currently behave identically.
     */
    public final int variant;
    public final Bitmap bitmap;
    public final CameraPhotoParcelable cameraType;

    public BitmapContentLambda(Bitmap bitmap, CameraPhotoParcelable cameraPhotoParcelable, int i) {
        // Arity 2 matches the Composer and changed-flags arguments that invoke receives.
        super(2);
        this.variant = i;
        this.bitmap = bitmap;
        this.cameraType = cameraPhotoParcelable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // A masked value of 2 (for example flags 2 or 6, since 6 & 11 is 2) reports that
                // no tracked input changed; if the composer is also skipping, the group is skipped
                // and the previously drawn image is kept.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reached on first composition or when inputs changed, so the image is drawn again
                // with the stored camera type and bitmap.
                CameraScreenKt.BitmapImage(this.cameraType, this.bitmap, composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CameraScreenKt.BitmapImage(this.cameraType, this.bitmap, composer2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CameraScreenKt.BitmapImage(this.cameraType, this.bitmap, composer3);
                return Unit.INSTANCE;
        }
    }
}
