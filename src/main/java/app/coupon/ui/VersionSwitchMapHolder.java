/*
 * Builds a switch lookup table with one slot for each VersionState constant. Every slot is 0
 * except slot 4, which is set to 1. If VARIANT is missing, the NoSuchFieldError is swallowed and
 * slot 4 stays 0.
 */
package app.coupon.ui;

import status.VersionState;
import status.VersionStateVariant;

public abstract class VersionSwitchMapHolder {
	public static final int[] $SwitchMap$status$VersionState;

	static {
		int[] mapping = new int[VersionState.values().length];
		try {
			VersionStateVariant variant = VersionState.VARIANT;
			mapping[4] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$status$VersionState = mapping;
	}
}
