package app.payment;

import org.jetbrains.annotations.NotNull;

public final class StateSerializers {
    @NotNull
    public final Ng.c_2 serializer() {
        // Always returns the shared UnlockRequestBodySerializer.INSTANCE, with no new instance per
        // call.
        return UnlockRequestBodySerializer.INSTANCE;
    }
}
