/*
 * Holds two bar heights as Int, each defaulting to zero when omitted.
 */
package sc.luup.luup_android.entity

data class LuupSystemBarsSize(val statusBarHeight: Int = 0, val navigationBarHeight: Int = 0)
