/*
 * Returns the shared EndRideReportSubCategorySerializer.INSTANCE and creates no serializer per
 * call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderAlpha {

    @NotNull
    public final KSerializer serializer() {
        return EndRideReportSubCategorySerializer.INSTANCE;
    }
}
