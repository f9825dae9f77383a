/*
 * serializer() returns the value read from ReportType.lazySerializer through getValue(), cast to
 * KSerializer.
 */
package ble;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReportTypeHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ReportType.lazySerializer.getValue();
    }
}
