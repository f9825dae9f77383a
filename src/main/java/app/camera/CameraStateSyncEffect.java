/*
 * Coroutine effect that keeps the camera torch in step with the isCapturing flag of the screen
 * state. create makes a fresh copy bound to a new continuation, invoke runs that copy once with
 * Unit, and invokeSuspend reads isCapturing from the State and passes it to enableTorch. The body
 * has no suspending call, so each run finishes in one pass.
 */
package app.camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CameraStateSyncEffect extends SuspendLambda implements Function2 {
    public final LifecycleCameraController $cameraController;
    public final State $state;

    public CameraStateSyncEffect(LifecycleCameraController lifecycleCameraController, State state, Continuation continuation) {
        super(2, continuation);
        this.$cameraController = lifecycleCameraController;
        this.$state = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraStateSyncEffect(this.$cameraController, this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it at once with Unit
        // as the resume value.
        return ((CameraStateSyncEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        CameraController cameraController = this.$cameraController;
        // A null controller fails here with NullPointerException before any camera call is made.
        cameraController.getClass();
        // Only switch the torch when the bound camera has a flash unit.
        CameraInfo cameraInfo = cameraController.getCameraInfo();
        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
            CameraControl cameraControl = cameraController.getCameraControl();
            // When getCameraControl returns null the torch is left as it is, with no error.
            if (cameraControl != null) {
                // Torch is on while isCapturing is true and off otherwise.
                cameraControl.enableTorch(((CameraUiState) this.$state.getValue()).isCapturing);
            }
        }
        return Unit.INSTANCE;
    }
}
