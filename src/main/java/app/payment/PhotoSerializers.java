/*
 * Supplies LockRequestBodySerializer.INSTANCE, typed as Ng.c_2, from its serializer method.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public final class PhotoSerializers {
    @NotNull
    public final Ng.c_2 serializer() {
        return LockRequestBodySerializer.INSTANCE;
    }
}
