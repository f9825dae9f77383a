/*
 * Coroutine effect that, while the screen state shows the preview, updates the view model's
 * uiState flow in place. invoke creates a fresh instance for each continuation and runs
 * invokeSuspend once, which reads showPreview from the State and, if true, writes back a copy of
 * the current CameraUiState with one field changed.
 */
package app.camera;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetErrorEffect extends SuspendLambda implements Function2 {
    public final CameraViewModel $viewModel;
    public final State $state;

    public ResetErrorEffect(CameraViewModel cameraViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cameraViewModel;
        this.$state = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetErrorEffect(this.$viewModel, this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetErrorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When showPreview is false the flow is left untouched.
        if (((CameraUiState) this.$state.getValue()).showPreview) {
            CameraViewModel cameraViewModel = this.$viewModel;
            MutableStateFlow mutableStateFlow;
            // Read, copy, compareAndSet loop: if another writer changes uiState between the read
            // and the write, compareAndSet fails and the copy is rebuilt from the newer value, so
            // no concurrent update is lost.
            do {
                mutableStateFlow = cameraViewModel.uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, CameraUiState.copy$default((CameraUiState) value, false, null, null, false, 7)));
        }
        return Unit.INSTANCE;
    }
}
