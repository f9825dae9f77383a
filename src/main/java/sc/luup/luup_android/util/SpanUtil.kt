/*
 * Builds SpannableStrings in which parts of a message are colored and clickable. The first
 * overload treats each map key as a regex, marks that key's first match, and passes the key and
 * its value to onClick when tapped. The second overload marks the first match of one pattern and
 * starts the given Intent on tap.
 */
package sc.luup.luup_android.util

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import sc.luup.luup_android.R

object SpanUtil {
    fun createSpannableString(
        activity: Activity,
        message: String,
        map: Map<String, String>,
        @ColorRes color: Int = R.color.system_blue,
        onClick: ((String, String) -> Unit)? = null
    ): SpannableString {
        val spannableString = SpannableString(message)
        for (item in map.entries) {
            val key = item.key
            val value = item.value
            // Keys are compiled as regular expressions, so characters such as '.' or '(' are not
            // matched literally.
            val pattern = Pattern.compile(key)
            val matcher = pattern.matcher(message)
            var start = 0
            var end = 0
            // Only the first match is styled; with no match, start and end stay 0 and the span has
            // zero length at the start.
            if (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
            }

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke(key, value)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // color is a resource id that is resolved on each draw, unlike the second
                        // overload, which takes an already resolved color int.
                        ds.color = ContextCompat.getColor(activity, color)
                    }
                }, start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannableString
    }

    fun createSpannableString(
        activity: Activity,
        intent: Intent,
        message: String,
        text: String,
        color: Int,
        func: (() -> Unit)? = null
    ): SpannableString {
        val spannableString = SpannableString(message)
        val pattern = Pattern.compile(text)
        val matcher = pattern.matcher(message)
        var start = 0
        var end = 0
        if (matcher.find()) {
            start = matcher.start()
            end = matcher.end()
        }

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The activity is started before func runs.
                    activity.startActivity(intent)
                    func?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }
}
