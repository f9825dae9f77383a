/*
 * Turns the first occurrence of a substring in a TextView into a tappable link that reports clicks
 * through a listener.
 */
package sc.luup.luup_android.extension

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import sc.luup.luup_android.R

fun TextView.addLinkedSpannable(
    highlight: String,
    @ColorInt linkTextColor: Int? = null,
    isShowUnderLine: Boolean? = null,
    listener: OnClickLinkListener,
) {
    val spanText: CharSequence =
        if (this.text is SpannableString) this.text else SpannableString(this.text)

    // The highlight must occur in the current text. Otherwise indexOf gives -1 and setSpan rejects
    // the range.
    val startIndexForSubscription = spanText.indexOf(highlight)

    // Without LinkMovementMethod, taps never reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    val spannableStringBuilder = SpannableStringBuilder(spanText)
    spannableStringBuilder.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                listener.onClickLink(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colour defaults to cross_default and the underline defaults to on.
                ds.color = linkTextColor ?: this@addLinkedSpannable.context.getColor(R.color.cross_default)
                ds.isUnderlineText = isShowUnderLine ?: true
            }
        },
        startIndexForSubscription,
        startIndexForSubscription + highlight.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableStringBuilder
}
