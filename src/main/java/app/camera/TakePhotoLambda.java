/*
 * Zero-argument click handler that takes a photo through CameraScreenKt.takePicture with the
 * stored camera type, view model, context, controller and SearchDeviceUseCase. Variant 0 only
 * takes the picture; variant 1 and any other value also record an ImpressionEvent through the view
 * model's analytics tracker, told apart by a screen-button or volume-button event name.
 */
package app.camera;

import android.content.Context;

import analytics.events.ImpressionEvent;

import androidx.camera.view.LifecycleCameraController;

import app.api.SearchDeviceUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TakePhotoLambda extends Lambda implements Function0 {
    /**
     * 0 captures only, 1 captures and logs the screen-button event, any other value captures and
     * logs the volume-button event.
     */
    public final int variant;
    public final CameraViewModel viewModel;
    public final CameraPhotoParcelable cameraType;
    public final Context context;
    public final LifecycleCameraController cameraController;
    public final SearchDeviceUseCase searchDeviceUseCase;

    /**
     * Variant comes first here; the five-argument constructor below always sets variant 0.
     */
    public TakePhotoLambda(int i, SearchDeviceUseCase searchDeviceUseCase, CameraPhotoParcelable cameraPhotoParcelable, CameraViewModel cameraViewModel, Context context, LifecycleCameraController lifecycleCameraController) {
        super(0);
        this.variant = i;
        this.viewModel = cameraViewModel;
        this.cameraType = cameraPhotoParcelable;
        this.context = context;
        this.cameraController = lifecycleCameraController;
        this.searchDeviceUseCase = searchDeviceUseCase;
    }

    public TakePhotoLambda(CameraPhotoParcelable cameraPhotoParcelable, CameraViewModel cameraViewModel, Context context, LifecycleCameraController lifecycleCameraController, SearchDeviceUseCase searchDeviceUseCase) {
        super(0);
        this.variant = 0;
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
                CameraScreenKt.takePicture(this.cameraType, this.viewModel, this.context, this.cameraController, this.searchDeviceUseCase);
                return Unit.INSTANCE;
            case 1:
                CameraViewModel cameraViewModel = this.viewModel;
                SearchDeviceUseCase searchDeviceUseCase = this.searchDeviceUseCase;
                CameraScreenKt.takePicture(this.cameraType, cameraViewModel, this.context, this.cameraController, searchDeviceUseCase);
                // The impression is tracked after takePicture returns, so an exception thrown from
                // takePicture skips the event.
                cameraViewModel.eventManager.getAnalyticsTracker().track(new ImpressionEvent("take_photo_finish_ride_screen_button", 0));
                return Unit.INSTANCE;
            default:
                CameraViewModel cameraViewModel2 = this.viewModel;
                SearchDeviceUseCase callback = this.searchDeviceUseCase;
                CameraScreenKt.takePicture(this.cameraType, cameraViewModel2, this.context, this.cameraController, callback);
                // Same as variant 1 except for the event name, which tags the volume-button
                // trigger.
                cameraViewModel2.eventManager.getAnalyticsTracker().track(new ImpressionEvent("take_photo_finish_ride_volume_button", 0));
                return Unit.INSTANCE;
        }
    }
}
