package sc.luup.luup_android.core.entity;

import Ng.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared ClientAppSerializer instance, never a new one.
 */
public final class PrimaryEntitySerializerAccess {

	@NotNull
	public final c_2 serializer() {
		return ClientAppSerializer.INSTANCE;
	}
}
