/*
 * Returns the serializer cached in RouteSummary.serializerLazy, which is built on first access.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SummaryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) RouteSummary.serializerLazy.getValue();
    }
}
