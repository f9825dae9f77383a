package sc.luup.luup_android.core.entity;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared FinishRideRequestData.EndRideReportData serializer, never a new one.
 */
public final class SecondaryEntitySerializerAccess {

	@NotNull
	public final KSerializer<FinishRideRequestData.EndRideReportData> serializer() {
		return FinishRideRequestData.EndRideReportData.Companion.serializer();
	}
}
