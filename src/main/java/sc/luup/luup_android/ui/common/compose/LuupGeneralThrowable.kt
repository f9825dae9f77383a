/*
 * Throwable carrying a title, body and optional image, compared by value.
 */
package sc.luup.luup_android.ui.common.compose

data class LuupGeneralThrowable(
    val title: AdaptiveString,
    val body: AdaptiveString,
    val image: AdaptiveImage? = null,
) : Throwable()
