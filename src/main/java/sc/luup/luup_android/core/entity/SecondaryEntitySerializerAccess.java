package sc.luup.luup_android.core.entity;

import Ng.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared EndRideReportDataSerializer instance, never a new one.
 */
public final class SecondaryEntitySerializerAccess {

	@NotNull
	public final c_2 serializer() {
		return EndRideReportDataSerializer.INSTANCE;
	}
}
