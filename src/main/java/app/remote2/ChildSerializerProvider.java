/*
 * Returns the shared BrarobexWarningResponseDataSerializer instance as this type's KSerializer
 * rather than building a new serializer.
 */
package app.remote2;

import Ng.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChildSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        BrarobexWarningResponseDataSerializer serializer = BrarobexWarningResponseDataSerializer.INSTANCE;
        return serializer;
    }
}
