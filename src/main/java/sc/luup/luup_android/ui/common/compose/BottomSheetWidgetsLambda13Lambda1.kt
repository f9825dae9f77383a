/*
 * Holds an invoke function with an empty body that does nothing.
 */
package sc.luup.luup_android.ui.common.compose

internal object BottomSheetWidgetsLambda13Lambda1 {
    fun invoke() {}
}
