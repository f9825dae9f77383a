/*
 * Implements many unrelated interfaces in one stateless class, plus a companion of pure helper
 * functions. Most overrides return fixed values (empty strings, nulls, small constants) or do
 * nothing. The overrides with real logic are the two task continuations, a composable effect
 * entry, stack-trace run collapsing, and a matched pair of byte padding routines. The companion
 * sizes buffer pools, picks typefaces, deletes protected spans around a cursor, filters header
 * names, binary-searches sorted rule bytes and strips a body. The only ordering the code needs is
 * that `removePadding` reads blocks written by `addPadding`, and that span deletion is wrapped in
 * a begin/end batch edit.
 */
package app.crash

import provider.ValueProvider
import editing.BatchEditor
import spans.ProtectedSpan
import http.Pin
import http.PinBuilder
import app.capture.session.CaptureBatchId
import app.capture.session.CaptureSession
import app.capture.session.SessionProvider
import app.button.GridMetrics
import app.dispatch3.CaptureCallback
import app.dispatch3.ComponentRegistry
import app.dispatch3.Fetcher
import app.dispatch3.SourceFetcher
import app.dispatch3.TapGuideCallbacks
import app.file.FileOrchestrator
import app.ui.components3.CouponScreenKt
import app.ui3.ScreenContentLambda
import app.ui5.MultiActionLambda
import buffer.BufferPool
import compose.ComposeUtils
import P0.o
import P0.o0_2
import app.flow.ListItem
import report.ReportSender
import analytics.LogSink
import N1.z_2
import font.FontStyleFlags
import stacktrace.StackTraceFilter
import config.ConfigProvider
import l6.a_2
import monitoring.NetworkType
import pool.ArrayPool
import ui.trafficrule.CollectNavigationCoroutine

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.math.max
import kotlin.math.min

import org.bouncycastle.crypto.InvalidCipherTextException

/**
 * Declares no fields, so every call works only on its arguments and instances can be shared
 * freely.
 */
class CrashReporter : SessionProvider, ValueProvider, FileOrchestrator, ReportSender, Continuation<Any?, Any?>,
    GridMetrics, LogSink, SuccessContinuation<Any?, Any?>,
    TapGuideCallbacks, StackTraceFilter, ConfigProvider {
    /**
     * Returns a new, empty concurrent sorted map on each call, so callers never share a map
     * through this method.
     */
    override fun construct(): ConcurrentSkipListMap<Any?, Any?> {
        return ConcurrentSkipListMap<Any?, Any?>()
    }

    /**
     * Reads a value from a composition local, casts it to Context and starts an effect keyed on
     * Unit that runs `CollectNavigationCoroutine` with `effect` and that context.
     */
    fun handleEffect(effect: ListItem, composer: Composer, changed: Int) {
        val composer: o = composer as o
        composer.Y(-1032722663)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        ComposeUtils.launchEffect(composer, Unit, CollectNavigationCoroutine(effect, context, null))
        // When the composer returns a scope, a lambda that captures this instance, `effect` and
        // `changed` is stored on it, so the same entry can run again later.
        val scope: o0_2? = composer.t()
        if (scope != null) {
            scope.d = ScreenContentLambda(this, effect, changed, 22)
        }
    }

    /**
     * Only logs when the task failed, passing its exception. It returns null whether or not the
     * fetch succeeded, so a failure never moves on down the chain.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.exception
            )
        }
        return null
    }

    /**
     * The incoming result is cast to `Void?` and then ignored. The returned task is already
     * completed with `true`.
     */
    override fun then(result: Any?): Task<Any?> {
        val value: Void? = result as Void?
        return Tasks.forResult(true)
    }

    /**
     * Drops the bundle. The only effect is a debug log line, written only when that log level is
     * enabled for the tag.
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    companion object {
        /**
         * Clamps the requested size into 4096..1048576 before building the pool. For example, 100
         * becomes 4096 and 2,000,000 becomes 1,048,576.
         */
        fun createBufferPool(size: Int): BufferPool? {
            val max = min(
                1048576, max(
                    4096, size
                )
            )
            return BufferPool(ArrayPool(), max)
        }

        /**
         * Returns `Typeface.DEFAULT` as-is only when flag 0 is set, the family equals `z_2.m` and
         * the name is null or empty. Otherwise it calls the weight overload of `Typeface.create`,
         * passing `fontFamily.a` as the weight and flag 1 as italic. The base face comes from the
         * name, or is DEFAULT when the name is null.
         */
        fun createTypeface(familyName: String?, fontFamily: z_2, style: Int): Typeface? {
            return if (FontStyleFlags.hasFlag(style, 0) && fontFamily == z_2.m && (familyName == null || familyName.length == 0)) {
                Typeface.DEFAULT
            } else Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(
                    familyName,
                    0
                ),
                fontFamily.a, FontStyleFlags.hasFlag(style, 1)
            )
        }

        /**
         * Deletes text only when a ProtectedSpan lies in the range around a collapsed cursor, and
         * then always deletes whole spans. It returns false for a null editable, a negative
         * length, a selection range or a missing span. `batchEditor` must be non-null whenever a
         * deletion happens.
         */
        fun deleteSpansAroundSelection(
            batchEditor: BatchEditor?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            byCodePoint: Boolean
        ): Boolean {
            var s: Int
            var e: Int
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                s = Selection.getSelectionStart(editable)
                e = Selection.getSelectionEnd(editable)
                // Acts only when the selection exists and is a cursor (start equals end). Ranged
                // selections fall through to return false.
                if (s != -1 && e != -1 && s == e) {
                    if (byCodePoint) {
                        // Walk back by code points; a broken surrogate pair yields -1.
                        var before = beforeLength
                        if (beforeLength < 0) {
                            before = 0
                        }
                        var utf16_s = s
                        val len = editable.length
                        if (s < 0 || len < s || before < 0) {
                            utf16_s = -1
                        } else {
                            var hadSurrogate = false
                            // Each loop turns one code point into UTF-16 units. For "a😀" with the
                            // cursor at 3 and before = 1, index 2 is a low surrogate and index 1
                            // is its high surrogate, so utf16_s ends at 1.
                            while (before != 0) {
                                --utf16_s
                                if (utf16_s < 0) {
                                    // Running off the start clamps to 0 unless a surrogate pair
                                    // was left half-read, which fails with -1.
                                    utf16_s = if (hadSurrogate) -1 else 0
                                    break
                                }
                                val c = editable[utf16_s]
                                if (hadSurrogate) {
                                    if (!Character.isHighSurrogate(c)) {
                                        utf16_s = -1
                                        break
                                    }
                                    --before
                                    hadSurrogate = false
                                } else if (!Character.isSurrogate(c)) {
                                    --before
                                } else if (Character.isHighSurrogate(c)) {
                                    utf16_s = -1
                                    break
                                } else {
                                    hadSurrogate = true
                                }
                            }
                        }
                        // Walk forward by code points; a broken surrogate pair yields -1.
                        var after = afterLength
                        if (afterLength < 0) {
                            after = 0
                        }
                        var utf16_e = e
                        val ln = editable.length
                        if (e < 0 || ln < e || after < 0) {
                            utf16_e = -1
                        } else {
                            var hadSurrogate = false
                            while (after != 0) {
                                // Running off the end clamps to the length unless a high surrogate
                                // is still waiting for its low half, which fails with -1.
                                if (utf16_e >= ln) {
                                    utf16_e = if (hadSurrogate) -1 else ln
                                    break
                                }
                                val c = editable[utf16_e]
                                if (hadSurrogate) {
                                    if (!Character.isLowSurrogate(c)) {
                                        utf16_e = -1
                                        break
                                    }
                                    --after
                                    ++utf16_e
                                    hadSurrogate = false
                                } else if (!Character.isSurrogate(c)) {
                                    --after
                                    ++utf16_e
                                } else if (Character.isLowSurrogate(c)) {
                                    utf16_e = -1
                                    break
                                } else {
                                    ++utf16_e
                                    hadSurrogate = true
                                }
                            }
                        }
                        s = utf16_s
                        e = utf16_e
                        // Either walk failing makes s or e equal -1, so these returns always yield
                        // false and nothing is deleted.
                        if (utf16_s == -1) {
                            return s != -1
                        }
                        if (utf16_e == -1) {
                            return e != -1
                        }
                    } else {
                        // Counts in UTF-16 units and clamps to the text bounds. A cursor at 5 with
                        // before = 2 and after = 0 gives the range 3..5.
                        s = Math.max(s - beforeLength, 0)
                        e = Math.min(e + afterLength, editable.length)
                    }
                    // Spans that only overlap the range are also returned, which is why the next
                    // loop widens the range.
                    val spans = editable.getSpans(s, e, ProtectedSpan::class.java)
                    if (spans == null || spans.size == 0) {
                        return false
                    }
                    // Grows the range to cover every span found. In the 3..5 example, a span at
                    // 2..6 widens the range to 2..6, so partial spans are never left behind.
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        s = Math.min(spanStart, s)
                        e = Math.max(spanEnd, e)
                    }
                    s = Math.max(s, 0)
                    e = Math.min(e, editable.length)
                    // Wrapping the single delete in a batch edit groups it as one edit for the
                    // editor.
                    batchEditor!!.beginBatchEdit()
                    editable.delete(s, e)
                    batchEditor.endBatchEdit()
                    return true
                }
            }
            return false
        }

        /**
         * Returns true only when the name matches none of the eight listed headers, ignoring case.
         * So the listed names give false, and any other name, including null, gives true.
         */
        fun isHopByHopHeader(str: String?): Boolean {
            return !"Connection".equals(
                str,
                ignoreCase = true
            ) && !"Keep-Alive".equals(
                str,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(
                str,
                ignoreCase = true
            ) && !"Proxy-Authorization".equals(
                str,
                ignoreCase = true
            ) && !"TE".equals(
                str,
                ignoreCase = true
            ) && !"Trailers".equals(
                str,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(
                str,
                ignoreCase = true
            ) && !"Upgrade".equals(
                str,
                ignoreCase = true
            )
        }

        // Binary search over newline-separated rules for the dot-joined segments.
        fun findDomainRule(rules: ByteArray, segments: Array<ByteArray?>, segmentOffset: Int): String? {
            // `low` and `high` are byte offsets, not rule indices. Rules must be sorted bytewise,
            // and every rule, including the last, must end in '\n'.
            var low = 0
            var high = rules.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back from the midpoint to the '\n' before it, so `start` is the first byte
                // of a rule. Reaching -1 means the first rule.
                while (mid > -1 && rules[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                var end = 1
                // `end` ends up as the rule's length, so `ruleLen` equals `end`.
                while (rules[start + end] != '\n'.code.toByte()) {
                    end++
                }
                val ruleLen = start + end - start
                var cmp: Int
                var useDot = false
                var i = 0
                var j = 0
                var k = segmentOffset
                // Compares the segments, joined by '.', byte by byte with the rule. Both are read
                // as unsigned bytes, and a dot is placed between segments.
                while (true) {
                    val ourChar: Int
                    if (useDot) {
                        ourChar = '.'.code
                        useDot = false
                    } else {
                        ourChar = segments[k]!![j].toInt() and 0xff
                    }
                    cmp = ourChar - (rules[start + i].toInt() and 0xff)
                    if (cmp != 0) {
                        break
                    }
                    ++i
                    ++j
                    if (i == ruleLen) {
                        break
                    }
                    if (segments[k]!!.size == j) {
                        if (k != segments.size - 1) {
                            ++k
                            useDot = true
                            j = -1
                        } else {
                            break
                        }
                    }
                }
                // The domain sorts before this rule, so the search keeps only the bytes before
                // this rule's line.
                if (cmp < 0) {
                    high = mid
                } else if (cmp > 0) {
                    low = start + end + 1
                } else {
                    // A shared prefix is a match only if both sides have the same number of bytes
                    // left. For segments ["co","uk"] against the rule "co.uk", the loop stops at i
                    // = 5 with m = 0 and extraBytes = 0, so "co.uk" is returned.
                    var m = ruleLen - i
                    var extraBytes = segments[k]!!.size - j
                    var kk = k + 1
                    val segmentsSize = segments.size
                    while (kk < segmentsSize) {
                        extraBytes += segments[kk]!!.size
                        kk++
                    }
                    // More domain bytes left means the domain sorts after the rule, and fewer
                    // means before, so the search moves past or before this line.
                    if (extraBytes >= m) {
                        if (extraBytes <= m) {
                            return String(
                                rules,
                                start,
                                ruleLen,
                                StandardCharsets.UTF_8
                            )
                        }
                        low = start + end + 1
                    } else {
                        high = mid
                    }
                }
            }
            return null
        }

        /**
         * A null pin, or one without a body, is returned as given. Otherwise it is rebuilt through
         * its builder with the body cleared.
         */
        fun withoutResponseBody(pin: Pin?): Pin? {
            var pin = pin
            if (pin?.body != null) {
                val pinBuilder: PinBuilder = pin.newBuilder()
                pinBuilder.body = null
                pin = pinBuilder.build()
            }
            return pin
        }
    }

    override fun getStorageDir(): File? {
        return null
    }

    override fun getRowCount(): Int {
        return 5
    }

    override fun initialize(datadogContext: a_2, callback: MultiActionLambda) {
    }

    override fun getTag(): String {
        return ""
    }

    override fun getPrefix(): String {
        return ""
    }

    // Collapses repeated runs of frames, keeping at most ten occurrences of a run.
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<out StackTraceElement?> {
        // `lastIndices` records where each frame that starts a run was last seen. A repeat is
        // found by comparing the frames from that index with the same number of frames from the
        // current index. For A B A B C, index 2 matches the run 0..1.
        val lastIndices = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var trimmedSize = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndices[element]
            var next = index
            var repeated = false
            if (previousIndex != null) {
                // The run length is the distance back to the earlier occurrence. The check also
                // needs that many frames left in the array.
                val runLength = index - previousIndex
                if (index + runLength <= elements.size) {
                    repeated = true
                    for (offset in 0..<runLength) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
                if (repeated) {
                    // `repeatCount` counts the first copy too, so a run is kept at most ten times
                    // and later copies are skipped. It resets only when a non-repeating frame is
                    // seen.
                    if (repeatCount < 10) {
                        System.arraycopy(elements, index, trimmed, trimmedSize, runLength)
                        trimmedSize += runLength
                        repeatCount++
                    }
                    // Moves past the whole matched run, whether it was copied or skipped.
                    next = runLength - 1 + index
                }
            }
            if (!repeated) {
                trimmed[trimmedSize] = elements[index]
                trimmedSize++
                repeatCount = 1
            }
            lastIndices[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        // When nothing was dropped, the original array is returned instead of the copy.
        if (trimmedSize < elements.size) {
            return result
        }
        return elements
    }

    override fun getColumnCount(): Int {
        return 6
    }

    override fun getSuffix(): String {
        return ""
    }
    override fun getDescription(): String {
        return ""
    }

    override fun resolveFile(file: File): File? {
        return null
    }

    override fun getEndpoint(): String {
        return ""
    }

    // Pads with a single 0x80 byte followed by zero bytes.
    override fun addPadding(buffer: ByteArray, offset: Int): Int {
        // Writes 0x80 at `offset`, zeroes the rest and returns the number of bytes added, marker
        // included. With a 16-byte buffer and offset 13, bytes 13..15 become 0x80 0 0 and it
        // returns 3. `offset` must be inside the buffer.
        val capacity = buffer.size - offset
        buffer[offset] = 128.toByte()

        for (i in offset + 1..<buffer.size) {
            buffer[i] = 0
        }
        return capacity
    }

    override fun getConfig(): CaptureSession? {
        return null
    }


    override fun getApiKey(): String {
        return ""
    }

    override fun getSite(): String {
        return ""
    }

    /**
     * Reverses `addPadding`. It skips trailing zeros back to the 0x80 marker and returns the pad
     * length, marker included, so the 3-byte example gives 3 again. If the first byte that is not
     * zero is anything else, it throws InvalidCipherTextException.
     */
    override fun removePadding(buffer: ByteArray): Int {
        var pos = buffer.size - 1
        // Stops at index 0, so a buffer of all zeros ends with its first byte checked as the
        // marker.
        while (pos > 0 && buffer[pos] == 0.toByte()) {
            pos--
        }
        if (buffer[pos] != 128.toByte()) {
            throw InvalidCipherTextException("pad block corrupted")
        }
        return buffer.size - pos
    }

    override fun getServiceName(): String {
        return ""
    }

    override fun getFileDirectory(): File? {
        return null
    }

    override fun getNetworkType(): NetworkType? {
        return NetworkType.MOBILE
    }

    /**
     * The registry must be non-null. It builds from the CaptureCallback and InputStream classes,
     * and the result is wrapped in a SourceFetcher.
     */
    override fun createStreamLoader(registry: ComponentRegistry?): Fetcher {
        return SourceFetcher(registry!!.build(
            CaptureCallback::class.java,
            InputStream::class.java
        ), 1)
    }


    /**
     * Returns a fixed value, as do the row and column counts. None of them depend on any state.
     */
    override fun getSpacing(): Int {
        return 12
    }

    override fun setRandom(random: SecureRandom?) {
    }

    override fun onBatchRemoved(batchId: CaptureBatchId, removalReason: CouponScreenKt, flag: Boolean) {
    }


}
