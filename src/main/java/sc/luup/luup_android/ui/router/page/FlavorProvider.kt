/*
 * Reports a fixed "prd" flavor, so isPrd is true while isDev and isDebug stay false.
 */
package sc.luup.luup_android.ui.router.page

/**
 * Flavor information of this build.
 */
class FlavorProvider {
    val flavor: String
        get() = "prd"

    val isPrd: Boolean
        get() = flavor == "prd"

    val isDev: Boolean
        get() = flavor == "dev"

    val isDebug: Boolean
        get() = false
}
