/*
 * Composable content lambda that places the camera view for a LifecycleCameraController tied to a
 * LifecycleOwner. Compose calls invoke with the Composer and a changed-flags integer; whatever the
 * variant, invoke either skips the group or calls CameraScreenKt.CameraView with the stored
 * controller and owner.
 */
package app.camera;

import androidx.camera.view.LifecycleCameraController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LifecycleContentLambda extends Lambda implements Function2 {
    /**
     * Branch selector for invoke; 0, 1 and every other value run the same steps.
     */
    public final int variant;
    public final LifecycleCameraController cameraController;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleContentLambda(LifecycleCameraController lifecycleCameraController, LifecycleOwner lifecycleOwner, int i) {
        // Arity 2 matches the Composer and changed-flags arguments that invoke receives.
        super(2);
        this.variant = i;
        this.cameraController = lifecycleCameraController;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // A masked value of 2 (for example flags 2 or 6, since 6 & 11 is 2) means no
                // tracked input changed; if the composer also allows skipping, the previous camera
                // view is kept and CameraView is not called.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reached on first composition or after an input changed, so the controller and
                // owner are handed to CameraView again.
                CameraScreenKt.CameraView(this.cameraController, this.lifecycleOwner, composer);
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
                CameraScreenKt.CameraView(this.cameraController, this.lifecycleOwner, composer2);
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
                CameraScreenKt.CameraView(this.cameraController, this.lifecycleOwner, composer3);
                return Unit.INSTANCE;
        }
    }
}
