/*
 * Helpers on String: HTML tag detection, clickable links that open an in-app browser, email
 * checks, building image storage paths, and parsing dates in the Japan locale.
 */
package sc.luup.luup_android.extension

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Matches any '<' followed by a '>' with no '>' in between, so plain text like "a < b > c" also
 * counts as HTML.
 */
private val htmlPattern = "<[^>]*>".toRegex()
fun String.containsHtmlTags() = htmlPattern.containsMatchIn(this)

fun String.createSpannableString(
    activity: Activity,
    list: List<Pair<String, String>>
): SpannableString {
    val spannableString = SpannableString(this)
    // The ranges carry across patterns. Each pattern is searched from the end of the previous
    // match, so links must appear in list order. A pattern with no such match reuses the previous
    // range, which is 0..0 at the start.
    var startIndex = 0
    var endIndex = 0
    list.forEach { pair ->
        val matcher = Pattern.compile(pair.first).matcher(this)
        if (matcher.find(endIndex)) {
            startIndex = matcher.start()
            endIndex = matcher.end()
        }
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    activity.startActivity(InAppBrowserActivity.createIntent(activity, pair.second))
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return spannableString
}

/**
 * All four checks run, with no short-circuit. The third rejects a '.' just before the '@'. The
 * fourth rejects consecutive dots.
 */
fun String.isEmail() = buildList {
    add(Patterns.EMAIL_ADDRESS.matcher(this@isEmail).matches())
    add(!this@isEmail.startsWith("."))
    add(!this@isEmail.startsWith(".", this@isEmail.indexOf("@") - 1))
    add(this@isEmail.indexOf("..") == -1)
}.all { it }

/**
 * Builds a path like images/<receiver>/<14-digit timestamp>-<1..1000000>-00003.jpg for tryCount 3.
 * A null tryCount drops the last part.
 */
fun String.storagePath(tryCount: Int? = null): String {
    val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(Date())
    val random = (1..1000000).random()
    val sanitizedTryCount = tryCount?.let { String.format("%05d", it) }

    val fileName = listOfNotNull(timestamp, random, sanitizedTryCount).joinToString("-")
    return "images/$this/$fileName.jpg"
}

/**
 * SimpleDateFormat.parse throws ParseException when the start of the text does not fit the format.
 */
fun String.toDate(format: String): Date? = SimpleDateFormat(format, Locale.JAPAN).parse(this)
