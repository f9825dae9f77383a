package sc.luup.luup_android.core.entity;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared FinishRideRequestData.ClientApp serializer, never a new one.
 */
public final class PrimaryEntitySerializerAccess {

	@NotNull
	public final KSerializer<FinishRideRequestData.ClientApp> serializer() {
		return FinishRideRequestData.ClientApp.Companion.serializer();
	}
}
