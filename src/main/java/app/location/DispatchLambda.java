/*
 * Zero-argument callback that passes null to the use case's callback through Callback.onResult and
 * then returns Unit.
 */
package app.location;

import app.callback.Callback;
import kotlin.jvm.internal.Lambda;
import app.usecase.ForceLockDeviceUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda extends Lambda implements Function0 {
    public final int variant;
    public final ForceLockDeviceUseCase useCase;

    public DispatchLambda(ForceLockDeviceUseCase useCase, int variant) {
        super(0);
        this.variant = variant;
        this.useCase = useCase;
    }

    /**
     * useCase.callback is cast to Callback on every call, so a callback of any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        // Every branch, default included, makes the same call, so any variant value, for example
        // 7, behaves like 0.
        switch (this.variant) {
            case 0:
                ((Callback) this.useCase.callback).onResult(null);
                return Unit.INSTANCE;
            case 1:
                ((Callback) this.useCase.callback).onResult(null);
                return Unit.INSTANCE;
            case 2:
                ((Callback) this.useCase.callback).onResult(null);
                return Unit.INSTANCE;
            default:
                ((Callback) this.useCase.callback).onResult(null);
                return Unit.INSTANCE;
        }
    }
}
