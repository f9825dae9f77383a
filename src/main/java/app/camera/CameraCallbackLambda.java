/*
 * Zero-argument callback bound to one CameraViewModel, where the variant number picks the
 * view-model action to run. Variant 0 starts capture, 1 and 2 both toggle the flash, 3 clears the
 * bitmap, and any other value launches a ViewModelScopeLambda in the view model's scope.
 */
package app.camera;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraCallbackLambda extends Lambda implements Function0 {
    public final int variant;
    public final CameraViewModel viewModel;

    public CameraCallbackLambda(CameraViewModel cameraViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = cameraViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.startCapture();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.toggleFlash();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.toggleFlash();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.clearBitmap();
                return Unit.INSTANCE;
            default:
                CameraViewModel cameraViewModel = this.viewModel;
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared rather than outliving the screen.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cameraViewModel), null, null, new ViewModelScopeLambda(cameraViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
