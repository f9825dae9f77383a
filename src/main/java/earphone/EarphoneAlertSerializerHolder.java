/*
 * Returns the EarphoneAlertBehavior serializer, read from the enum's shared lazy value on each
 * call.
 */
package earphone;

import serial.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EarphoneAlertSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) EarphoneAlertBehavior.serializerLazy.getValue();
    }
}
