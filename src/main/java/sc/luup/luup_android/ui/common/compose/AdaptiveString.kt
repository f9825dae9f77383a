/*
 * Holds text that is either a literal string or a string resource with optional format arguments,
 * and it can only be resolved inside composition. Reading value takes the literal text first, then
 * the resource, and turns the result into plain text when it contains HTML tags.
 */
package sc.luup.luup_android.ui.common.compose

import android.text.Html
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.extension.containsHtmlTags

class AdaptiveString {
    private var text: String? = null
    @StringRes
    private var resId: Int? = null
    private var formatArgs: Array<out Any>? = null

    constructor(text: String) {
        this.text = text
    }

    constructor(@StringRes resId: Int) {
        this.resId = resId
    }

    constructor(@StringRes resId: Int, vararg formatArgs: Any) {
        this.resId = resId
        this.formatArgs = formatArgs
    }

    @Composable
    private fun getRawValue(): String = text ?: resId?.let {
        // A resource built without format arguments is read with the plain stringResource
        // overload.
        if (formatArgs == null) stringResource(it)
        else stringResource(it, *formatArgs!!)
    } ?: ""

    val value: String
        @Composable
        get() = getRawValue()
            .let {
                if (it.containsHtmlTags()) {
                    // Legacy-mode parsing followed by toString keeps only the text, so the tags
                    // are stripped rather than rendered as styling.
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
                } else it
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdaptiveString

        if (text != other.text) return false
        if (resId != other.resId) return false
        // Format arguments are arrays, so they are compared by content, and two null arrays count
        // as equal.
        if (formatArgs != null) {
            if (other.formatArgs == null) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
        } else if (other.formatArgs != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
        return result
    }
}

fun @receiver:StringRes Int.asUiText(): AdaptiveString = AdaptiveString(this)
