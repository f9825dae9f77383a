/*
 * Function-reference wrapper around CameraScreenKt.takePicture holding the camera type, view
 * model, context, camera controller and SearchDeviceUseCase that call needs. invoke forwards those
 * fields to takePicture and returns Unit; both variant paths make the identical call.
 */
package app.camera;

import android.content.Context;

import androidx.camera.view.LifecycleCameraController;

import app.api.SearchDeviceUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TakePictureReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Any value gives the same behaviour: 0 and every other value just call takePicture.
     */
    public final int variant;
    public final CameraPhotoParcelable cameraType;
    public final CameraViewModel viewModel;
    public final Context context;
    public final LifecycleCameraController cameraController;
    public final SearchDeviceUseCase searchDeviceUseCase;

    public TakePictureReference(int i, SearchDeviceUseCase searchDeviceUseCase, CameraPhotoParcelable cameraPhotoParcelable, CameraViewModel cameraViewModel, Context context, LifecycleCameraController lifecycleCameraController) {
        // The arity 0, owner class, name and signature string are metadata Kotlin uses for the
        // reference's name, equality and reflection; they do not change what invoke calls.
        super(0, Intrinsics.Kotlin.class, "takePicture", "CameraController$takePicture(Lsc/luup/luup_android/ui/camera/compose/LuupCameraType;Lsc/luup/luup_android/ui/camera/compose/LuupCameraViewModel;Landroid/content/Context;Landroidx/camera/view/LifecycleCameraController;Lsc/luup/luup_android/ui/camera/compose/LuupCameraPageKt$CameraController$onImageCapturedCallback$1;)V", 0);
        this.variant = i;
        this.cameraType = cameraPhotoParcelable;
        this.viewModel = cameraViewModel;
        this.context = context;
        this.cameraController = lifecycleCameraController;
        this.searchDeviceUseCase = searchDeviceUseCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CameraViewModel cameraViewModel = this.viewModel;
                Context context = this.context;
                // No analytics event is tracked here, unlike variants 1 and above of
                // TakePhotoLambda.
                CameraScreenKt.takePicture(this.cameraType, cameraViewModel, context, this.cameraController, this.searchDeviceUseCase);
                return Unit.INSTANCE;
            default:
                CameraViewModel cameraViewModel2 = this.viewModel;
                Context context2 = this.context;
                CameraScreenKt.takePicture(this.cameraType, cameraViewModel2, context2, this.cameraController, this.searchDeviceUseCase);
                return Unit.INSTANCE;
        }
    }
}
