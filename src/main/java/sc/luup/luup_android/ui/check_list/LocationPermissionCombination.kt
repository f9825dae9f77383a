/*
 * Bundles the self-permission and show-rationale flags for fine and background location into one
 * value with data-class equality.
 */
package sc.luup.luup_android.ui.check_list

data class LocationPermissionCombination(
    val fineLocationSelfPermission: Boolean,
    val backGroundLocationSelfPermission: Boolean,
    val fineLocationShouldShowRationale: Boolean,
    val backGroundLocationShouldShowRationale: Boolean,
)
