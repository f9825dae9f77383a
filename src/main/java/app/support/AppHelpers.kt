/*
 * Gathers static helpers used across the app: finding the Application behind a Context, forwarding
 * log calls with default-argument masks, rendering and comparing X.500 names, writing typed values
 * to an index encoder, and composables driven directly through ComposerImpl. The name helpers form
 * a chain. appendRdnSequence calls appendAttribute, which calls escapeRdnValue, and canonicalName
 * reworks that escaped text for sameNameAttributes. Every composable that takes a changed argument
 * wraps its body in a restart group and must pair each start call with an end. Each one then
 * registers a restart block that calls it again with the same arguments. Shared state lives in the
 * companion's mutable fields, such as the lazily built fallback icon, and in listener holders
 * stored as view tags.
 */
package app.support

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composer
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.Executor
import typesystem.KotlinType

/**
 * Subclasses supply handle, and shouldHandle accepts every event unless overridden. Every other
 * member sits in the companion and is used without an instance.
 */
abstract class AppHelpers {

    abstract fun handle(value: String)

    open fun shouldHandle(event: events.Event): Boolean {
        return true
    }

    companion object {
        /**
         * A process-wide mutable slot, null until some caller assigns it. JvmField exposes it to
         * Java as a plain static field.
         */
        @JvmField
        var sharedLoader: loading.Loader? = null

        const val defaultState = 0
        const val defaultFlags = 0

        /**
         * Null until fallbackIcon first runs. After that it holds the built icon, and later calls
         * return it.
         */
        @JvmField
        var fallbackIconCache: vector.VectorIcon? = null

        @JvmField
        var iconCache: vector.VectorIcon? = null

        const val defaultMask = 0

        /**
         * Resolves the context-fix entry point first, so a context with no reachable Application
         * fails with IllegalStateException from resolveEntryPoint. checkState then requires at
         * most one bound flag value. With none bound the result is true; otherwise it is the
         * single bound value cast to Boolean.
         */
        @JvmStatic
        fun isGetContextFixDisabled(context: Context): Boolean {
            resolveEntryPoint(context, entrypoints.ContextFixEntryPoint::class.java)
            val marker = immutable.ImmutableSets.marker
            val flags = immutable.RegularSet.EMPTY
            common.Helpers.checkState(flags.elementCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next() as Boolean
        }

        /**
         * Forwards to SdkLogger.logToTargets, so the logger must really be an SdkLogger or the
         * cast throws ClassCastException. Only bit 8 of mask is read. Mask 8 logs without the
         * throwable, and mask 0 keeps it.
         */
        @JvmStatic
        fun notifyWithDefaults(logger: logging.Logger, level: logging.LogLevel, targets: List<logging.LogTarget>, messageBuilder: Function0<String>, throwable: Throwable?, mask: Int) {
            // bit 8 of the mask means the throwable argument was left out
            val error = if ((mask and 8) != 0) null else throwable
            val sdkLogger = logger as sdklog.SdkLogger
            sdkLogger.logToTargets(level, targets, messageBuilder, error, false, null)
        }

        /**
         * Single-target counterpart of notifyWithDefaults with the same mask rule. Mask 9 also
         * drops the throwable, since 9 and 8 is 8.
         */
        @JvmStatic
        fun notifyCategoryWithDefaults(logger: logging.Logger, level: logging.LogLevel, target: logging.LogTarget, messageBuilder: Function0<String>, throwable: Throwable?, mask: Int) {
            val error = if ((mask and 8) != 0) null else throwable
            val sdkLogger = logger as sdklog.SdkLogger
            sdkLogger.logToTarget(level, target, messageBuilder, error, false, null)
        }

        // Maps the whole file read-only; null when it cannot be opened or read.
        @JvmStatic
        fun mapFileToBuffer(context: Context, filePath: Uri): MappedByteBuffer? {
            try {
                // The outer use closes the descriptor and the inner use closes the stream and its
                // channel once mapping is done. A buffer from FileChannel.map stays valid after
                // its channel closes, so returning it is fine.
                return context.getContentResolver().openFileDescriptor(filePath, "r", null).use { fileDescriptor ->
                    if (fileDescriptor == null) {
                        // A null descriptor from the content resolver gives null instead of an
                        // exception.
                        return null as MappedByteBuffer?
                    } else {
                        val buf = FileInputStream(fileDescriptor.getFileDescriptor()).use { inputStream ->
                            val channel = inputStream.getChannel()
                            // Maps from offset 0 over the channel's size at call time, so later
                            // growth of the file is not covered.
                            channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                        }
                        buf
                    }
                }
            } catch (ex: IOException) {
                // Only IOException, which includes FileNotFoundException, becomes null. Other
                // exceptions, such as SecurityException from the resolver, propagate to the
                // caller.
                return null
            }
        }

        /**
         * Two names match when their sets are the same size and their value arrays agree index by
         * index. Each pair must be the same reference, or both non-null with matching types and
         * equal canonicalName strings. Order matters, so the same attributes listed in a different
         * order compare unequal. canonicalName can throw IllegalStateException or
         * IllegalArgumentException, and those propagate from here.
         */
        @JvmStatic
        fun sameNameAttributes(b1: names.RelativeName, b2: names.RelativeName): Boolean {
            val a1 = b1.set.elements
            val a2 = b2.set.elements
            if (a1.size != a2.size) {
                return false
            }
            val r1 = b1.values()
            val r2 = b2.values()
            if (r1.size != r2.size) {
                return false
            }
            for (i in r1.indices) {
                val a = r1[i]
                val b = r2[i]
                // The same reference, including both null, matches without further checks.
                if (a === b) {
                    continue
                }
                if (a == null || b == null) {
                    return false
                }
                if (!a.type.matches(b.type)) {
                    return false
                }
                // Comparing canonical forms means escaped edge spaces and repeated inner spaces do
                // not make two values differ.
                if (!canonicalName(a.value).equals(canonicalName(b.value))) {
                    return false
                }
            }
            return true
        }

        /**
         * Builds an ExtractedText holding the editor's whole text. startOffset is 0,
         * partialEndOffset is the text length and partialStartOffset is -1, and the selection
         * bounds come from the editor's selection range. For text "ab\ncd" the flags are 0,
         * because a newline is present.
         */
        @JvmStatic
        fun toExtractedText(value: input.EditorState): ExtractedText {
            val text = ExtractedText()
            val content = value.text.text
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.selection
            text.selectionStart = textlayout.TextRanges.start(selection)
            text.selectionEnd = textlayout.TextRanges.end(selection)
            // 1 marks a single-line text
            text.flags = if (!strings.StringChecks.contains(value.text.text, '\n')) 1 else 0
            return text
        }

        /**
         * Turns an attribute value into escaped distinguished-name text. Non-string values and
         * RawStringValue are written as '#' plus the hex of their DER encoding. String values are
         * written as-is, with a leading '#' escaped so it is not read as hex. Then each of , " \ +
         * = < > ; gets a backslash, and each leading and trailing space is escaped. For example, "
         * a,b " becomes "\ a\,b\ ".
         */
        @JvmStatic
        fun escapeRdnValue(value: asn1.Encodable): String {
            val buf = StringBuffer()
            if (value !is asn1.StringValue || value is asn1.RawStringValue) {
                try {
                    buf.append('#')
                    val encoded = value.toPrimitive().encoded("DER")
                    val hexEncoder = codec.Hex.ENCODER
                    buf.append(codec.Hex.toHexString(encoded, 0, encoded.size))
                } catch (ex: IOException) {
                    // A value with no DER encoding surfaces as IllegalArgumentException rather
                    // than IOException, and callers such as canonicalName and appendAttribute see
                    // that.
                    throw IllegalArgumentException("Other value has no encoded form")
                }
            } else {
                val string = (value as asn1.StringValue).string()
                if (string.isNotEmpty() && string[0] == '#') {
                    buf.append('\\')
                }
                buf.append(string)
            }
            var start = 0
            // When the string began with an escaped '#', scanning starts after those two
            // characters so that backslash is not escaped a second time.
            if (buf.length >= 2 && buf[0] == '\\' && buf[1] == '#') {
                start += 2
            }
            // escape the characters that are special in a distinguished name
            while (start < buf.length) {
                val func = buf[start]
                if ((func == ',') || (func == '"') || (func == '\\') || (func == '+') || (func == '=') || (func == '<') || (func == '>') || (func == ';')) {
                    // The insert shifts the character one place right. This increment plus the one
                    // below steps over both the new backslash and the character, so nothing is
                    // examined twice.
                    buf.insert(start, "\\")
                    start++
                }
                start++
            }
            if (buf.length > 0) {
                // Each leading space gets a backslash, and leading moves by 2 to reach the next
                // original character. For example, "  x" becomes "\ \ x".
                var leading = 0
                while (buf.length > leading && buf[leading] == ' ') {
                    buf.insert(leading, "\\")
                    leading += 2
                }
            }
            // Walks back from the end. Inserting at trailing pushes the space right, so one
            // decrement lands on the previous original character. For example, "x  " becomes "x\ \
            // ".
            var trailing = buf.length - 1
            while (trailing >= 0) {
                if (buf[trailing] != ' ') {
                    break
                }
                buf.insert(trailing, '\\')
                trailing--
            }
            return buf.toString()
        }

        /**
         * Takes the local bounds of the coordinates and converts only the top-left and
         * bottom-right corners into window coordinates. The Rect is then built from those two
         * converted points.
         */
        @JvmStatic
        fun readBounds(dis: measure.Coordinates): geometry.Rect {
            val size = measure.CoordinateFunctions.bounds(dis)
            val topLeft = dis.toWindow(widgets.Widgets.offset(size.left, size.top))
            val bottomRight = dis.toWindow(widgets.Widgets.offset(size.right, size.bottom))
            return geometry.Rect(geometry.Offsets.x(topLeft), geometry.Offsets.y(topLeft), geometry.Offsets.x(bottomRight), geometry.Offsets.y(bottomRight))
        }

        /**
         * Writes a value as a numeric tag from writeLong followed by its payload, recursing into
         * arrays and maps. Strings, bytes, arrays and maps each end with writeLong(2) after their
         * contents. A map's fields follow the same format through the recursive call.
         */
        @JvmStatic
        fun writeProtoValue(value: proto.Value, collector: core.IndexEncoder) {
            // The branch comes from the ordinal of the value's type case, and each branch starts
            // with its own tag.
            when (ordinals.Ordinals.indexOf(value.valueTypeCase())) {
                0 -> collector.writeLong(5)
                1 -> {
                    collector.writeLong(10)
                    collector.writeLong(if (value.booleanValue()) 1L else 0L)
                }
                // Integers and finite doubles share tag 15 and are both written as doubles, so
                // integer 3 and double 3.0 give identical output. Integers beyond 2^53 lose
                // precision in the conversion.
                2 -> {
                    collector.writeLong(15)
                    collector.writeDouble(value.integerValue().toDouble())
                }
                3 -> {
                    val double = value.doubleValue()
                    // NaN gets its own tag 13 with no payload, so every NaN encodes the same.
                    if (double.isNaN()) {
                        collector.writeLong(13)
                    } else {
                        collector.writeLong(15)
                        // For Double, -0.0 == 0.0 holds, so both zeros reach this branch and write
                        // 0.0 and encode identically.
                        if (double == -0.0) {
                            collector.writeDouble(0.0)
                        } else {
                            collector.writeDouble(double)
                        }
                    }
                }
                4 -> {
                    val timestamp = value.timestampValue()
                    collector.writeLong(20)
                    // Writes the timestamp's G field, then its F field, each as a long and always
                    // in that order.
                    collector.writeLong(timestamp.G().toLong())
                    collector.writeLong(timestamp.F().toLong())
                }
                5 -> {
                    val string = value.stringValue()
                    collector.writeLong(25)
                    collector.writeString(string)
                    collector.writeLong(2)
                }
                6 -> {
                    collector.writeLong(30)
                    collector.writeBytes(value.bytesValue())
                    collector.writeLong(2)
                }
                7 -> {
                    val reference = value.referenceValue()
                    collector.writeLong(37)
                    // A path with five or fewer segments writes only tag 37. Otherwise each
                    // segment from index 5 on is written as tag 60 followed by the segment string.
                    val path = model.ResourcePath.fromString(reference)
                    // path segments before index 5 are not written
                    for (i in 5 until path.segments.size) {
                        val segment = path.segment(i)
                        collector.writeLong(60)
                        collector.writeString(segment)
                    }
                }
                8 -> {
                    val point = value.geoPointValue()
                    collector.writeLong(45)
                    collector.writeDouble(point.latitude().toDouble())
                    collector.writeDouble(point.longitude().toDouble())
                }
                9 -> {
                    val arr = value.arrayValue()
                    collector.writeLong(50)
                    // Elements are written recursively in list order before the closing 2, so an
                    // empty array writes just 50 and then 2.
                    for (element in arr.valuesList()) {
                        writeProtoValue(element, collector)
                    }
                    collector.writeLong(2)
                }
                10 -> {
                    val defaultValue = model.Values.DEFAULT
                    val fields = value.mapValue().fieldsMap()
                    // A map whose __type__ field equals MAX_VALUE_TYPE is written as the single
                    // long Int.MAX_VALUE, with none of its fields. That exceeds every other tag
                    // written here, the largest being 60.
                    if (model.Values.MAX_VALUE_TYPE == fields["__type__"]) {
                        collector.writeLong(Int.MAX_VALUE.toLong())
                    } else {
                        val map = value.mapValue()
                        collector.writeLong(55)
                        // Entries follow fieldsMap iteration order, each written as tag 25, then
                        // the key, then the field value's own encoding.
                        for ((key, fieldValue) in map.fieldsMap()) {
                            collector.writeLong(25)
                            collector.writeString(key)
                            writeProtoValue(fieldValue, collector)
                        }
                        collector.writeLong(2)
                    }
                }
                else -> {
                    throw IllegalArgumentException("unknown index value type ${valuetypes.ValueTypes.describe(value.valueTypeCase())}")
                }
            }
        }

        /**
         * Shows a title in compact style for category ordinal 0 and expanded style for ordinal 1,
         * and nothing for any other ordinal. Both styles get the same string resource and the
         * current selected flag. The restart block calls this function again with the same uiState
         * and changed.
         */
        @JvmStatic
        fun categoryHeader(uiState: screen.HeaderUiState, composer: Composer, changed: Int) {
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startRestartGroup(893662082)
            // If the low bits of changed are clear, the composer is asked whether uiState changed,
            // ORing in 4 if so and 2 if not. Otherwise changed is used as given. For example,
            // changed 0 with an unchanged uiState gives dirty 2, which passes the skip test when
            // the composer is skipping.
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(uiState)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val ordinal = (uiState.category.value as app.model.DeviceCategory).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Each branch opens a replace group with its own key, so a change of
                        // category replaces the previous title's group instead of reusing it.
                        composerImpl.startReplaceGroup(-114046304)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-114213704)
                        val selected = uiState.selected.value as Boolean
                        shared.CommonFunctions.expandedTitle(common.Helpers.stringResource(composerImpl, 2131886173), null, selected, composerImpl, 0, 1)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.startReplaceGroup(-114447692)
                    val selected = uiState.selected.value as Boolean
                    shared.CommonFunctions.compactTitle(common.Helpers.stringResource(composerImpl, 2131886173), null, selected, composerImpl, 0, 1)
                    composerImpl.end(false)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = headers.HeaderRestart(uiState, changed, 7)
            }
        }

        /**
         * Copies the theme's color set with color in the first and third slots. The second and
         * fourth slots take the secondary color when one is given, otherwise the theme's primary
         * and secondary colors. For example, defaults 2 discards secondaryColor, so both of those
         * slots come from the theme.
         */
        @JvmStatic
        fun tintedColors(color: graphics.ColorValue, secondaryColor: graphics.ColorValue?, composer: Composer, defaults: Int): theme.ColorSet {
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startReplaceGroup(-390331429)
            var secondary = secondaryColor
            // bit 2 means the second color was left out
            if ((defaults and 2) != 0) {
                secondary = null
            }
            val colors = theme.ThemeDefaults.colors(composerImpl)
            // These groups are opened and closed on every call whether or not secondary is set, so
            // the sequence of groups stays the same in both cases.
            composerImpl.startReplaceGroup(1128440758)
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1128443410)
            val first = if (secondary == null) theme.ThemeDefaults.colors(composerImpl).primaryColor else secondary.value
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1128446296)
            composerImpl.end(false)
            val second = if (secondary == null) theme.ThemeDefaults.colors(composerImpl).secondaryColor else secondary.value
            val result = colors.copy(color.value, first, color.value, second)
            composerImpl.end(false)
            return result
        }

        // Packs the raw bits of two floats into one long, the first in the high half.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Example: 1.0f (bits 0x3F800000) and 2.0f (bits 0x40000000) pack to
            // 0x3F80000040000000. The mask on the second value is needed because toLong
            // sign-extends; -1.0f has bits 0xBF800000 and would otherwise fill the high half with
            // ones.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Passes the one elevation to all six elevation arguments, with 0 as the final argument.
         * The replace group only brackets that lookup.
         */
        @JvmStatic
        fun uniformElevation(elevation: Float, composer: Composer): theme.Elevation {
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startReplaceGroup(748067769)
            val result = theme.ThemeDefaults.elevation(elevation, elevation, elevation, elevation, elevation, elevation, 0)
            composerImpl.end(false)
            return result
        }

        /**
         * Lays out a root column holding a box with safe-area padding. In the box, captureView is
         * drawn first and then a column with a 72 spacer, a title header and a frame column.
         * Inside the frame column, a row holds two 44-wide side spacers around a weighted box
         * marked at its four corners, followed by a 40 spacer. After the box, still inside the
         * root column, an action bar gets the retake and next callbacks.
         */
        @JvmStatic
        fun capturePreviewScreen(onRetakeButtonClick: capture.RetakeAction, onNextActionClick: actions.NextAction, captureView: composables.ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startRestartGroup(367604022)
            var dirty: Int
            // Each parameter has its own change bits. The retake callback uses 2/4, next uses
            // 16/32 and captureView uses 128/256. A parameter's bits are computed only when
            // changed leaves them clear, by asking changedInstance whether that reference differs.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(onRetakeButtonClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNextActionClick)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x380) == 0) dirty or (if (composerImpl.changedInstance(captureView)) 256 else 128) else dirty
            // Skipping requires every parameter to report unchanged. 2 + 16 + 128 is 146, so under
            // mask 0x2db only that combination matches, and only while the composer is skipping.
            if ((dirty2 and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = ui.ModifierRoot.INSTANCE
                val fillElement = androidx.compose.foundation.layout.c_2.c
                val rootModifier = layout.LayoutFunctions.insetPadding(androidx.compose.foundation.a_2.b(fillElement, graphics.ColorValue.DEFAULT, graphics.Shapes.RECTANGLE))
                val topArrangement = layout.Arrangements.TOP
                val startAlignment = ui.Alignments.START
                val columnPolicy = layout.ColumnPolicies.columnPolicy(topArrangement, startAlignment, composerImpl, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = ui.ComposedModifiers.materialize(composerImpl, rootModifier)
                val constructor = nodes.NodeFactories.CONSTRUCTOR
                // Every layout node here follows the same order. Read its policy, locals and
                // modifier, then start a reusable node and create it when inserting or reuse the
                // existing one. Finally set the measure policy, locals, key hash and modifier in
                // that order.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = nodes.NodeFactories.SET_MEASURE_POLICY
                runtime.ComposerFunctions.update(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = nodes.NodeFactories.SET_LOCAL_MAP
                runtime.ComposerFunctions.update(composerImpl, columnLocals, setLocalMap)
                val setKeyHash = nodes.NodeFactories.SET_KEY_HASH
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash. On an unchanged recomposition, this step is left out.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composeutil.NodeHelpers.applyKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                val setModifier = nodes.NodeFactories.SET_MODIFIER
                runtime.ComposerFunctions.update(composerImpl, columnModifier, setModifier)

                // This box's children are captureView and then the column composed next. Both are
                // emitted before the box is closed further down.
                val boxModifier = layout.SafeArea.pad(fillElement)
                val topStart = ui.Alignments.TOP_START
                val boxPolicy = layout.BoxPolicies.boxPolicy(topStart, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxMaterialized = ui.ComposedModifiers.materialize(composerImpl, boxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, boxPolicy, setMeasurePolicy)
                runtime.ComposerFunctions.update(composerImpl, boxLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composeutil.NodeHelpers.applyKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, boxMaterialized, setModifier)
                // Moves captureView's change bits down into the lowest slot for its own call. 256
                // shr 6 is 4 and 128 shr 6 is 2, and the 0xe mask keeps only that slot.
                captureView.invoke(composerImpl, (dirty2 shr 6) and 0xe)

                val innerPolicy = layout.ColumnPolicies.columnPolicy(topArrangement, startAlignment, composerImpl, 0)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap()
                val innerModifier = ui.ComposedModifiers.materialize(composerImpl, fillElement)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, innerPolicy, setMeasurePolicy)
                runtime.ComposerFunctions.update(composerImpl, innerLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    composeutil.NodeHelpers.applyKeyHash(innerHash, composerImpl, innerHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, innerModifier, setModifier)
                layout.LayoutFunctions.spacer(composerImpl,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 72.0f))

                val headerModifier = modifiers.PaddingFunctions.padding(androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f)), 0.0f)
                val headerPolicy = layout.BoxPolicies.boxPolicy(topStart, false)
                val headerHash = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap()
                val headerMaterialized = ui.ComposedModifiers.materialize(composerImpl, headerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, headerPolicy, setMeasurePolicy)
                runtime.ComposerFunctions.update(composerImpl, headerLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                    composeutil.NodeHelpers.applyKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, headerMaterialized, setModifier)
                val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val title = common.Helpers.stringResource(composerImpl, 2131886408)
                val textStyle = (composerImpl.consume(palette.Locals.TYPOGRAPHY) as palette.Typography).bodyStyle
                theme.TextComposables.text(title, titleModifier, palette.Colors.TEXT, 0L, null, null, 0L, null, style.TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65016)
                // Closes the header box. The text above is its only child.
                composerImpl.end(true)

                val frameColumnModifier = layout.SafeArea.pad(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
                val frameColumnPolicy = layout.ColumnPolicies.columnPolicy(topArrangement, startAlignment, composerImpl, 0)
                val frameColumnHash = composerImpl.compoundKeyHash
                val frameColumnLocals = composerImpl.currentCompositionLocalMap()
                val frameColumnMaterialized = ui.ComposedModifiers.materialize(composerImpl, frameColumnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, frameColumnPolicy, setMeasurePolicy)
                runtime.ComposerFunctions.update(composerImpl, frameColumnLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != frameColumnHash) {
                    composeutil.NodeHelpers.applyKeyHash(frameColumnHash, composerImpl, frameColumnHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, frameColumnMaterialized, setModifier)
                layout.LayoutFunctions.spacer(composerImpl,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 24.0f))

                val rowModifier = layout.SafeArea.pad(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
                val rowPolicy = layout.RowPolicies.rowPolicy(layout.Arrangements.START, ui.Alignments.CENTER_VERTICALLY, composerImpl, 0)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = ui.ComposedModifiers.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, rowPolicy, setMeasurePolicy)
                runtime.ComposerFunctions.update(composerImpl, rowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composeutil.NodeHelpers.applyKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, rowMaterialized, setModifier)
                val rowScope = layout.RowScopeImpl.INSTANCE
                val sideWidth = 44f
                layout.LayoutFunctions.spacer(composerImpl,
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.s(modifier, sideWidth), 1.0f))

                val frameModifier = androidx.compose.foundation.layout.c_2.c(rowScope.weight(modifier, 1.0f, true), 1.0f)
                val framePolicy = layout.BoxPolicies.boxPolicy(topStart, false)
                val frameHash = composerImpl.compoundKeyHash
                val frameLocals = composerImpl.currentCompositionLocalMap()
                val frameMaterialized = ui.ComposedModifiers.materialize(composerImpl, frameModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, framePolicy, setMeasurePolicy)
                runtime.ComposerFunctions.update(composerImpl, frameLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != frameHash) {
                    composeutil.NodeHelpers.applyKeyHash(frameHash, composerImpl, frameHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, frameMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // one marker in each corner of the frame
                frame.FrameCorners.corner(boxScope.a(modifier, topStart), composerImpl, 0)
                frame.FrameCorners.corner(boxScope.a(modifier, ui.Alignments.TOP_END), composerImpl, 0)
                frame.FrameCorners.corner(boxScope.a(modifier, ui.Alignments.BOTTOM_START), composerImpl, 0)
                frame.FrameCorners.corner(boxScope.a(modifier, ui.Alignments.BOTTOM_END), composerImpl, 0)
                // Closes the frame box after its four corner markers. The spacer that follows is
                // the row's trailing side spacer, and the next end closes the row.
                composerImpl.end(true)
                layout.LayoutFunctions.spacer(composerImpl,
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.s(modifier, sideWidth), 1.0f))
                composerImpl.end(true)
                layout.LayoutFunctions.spacer(composerImpl,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 40.0f))
                // These three end(true) calls close the frame column, the inner column and the box
                // around captureView, in that order. They must mirror the earlier node starts
                // exactly.
                composerImpl.end(true)
                composerImpl.end(true)
                composerImpl.end(true)
                // Shifts the retake and next change bits up by 3 to match the action bar's second
                // and third parameters, which follow its leading int argument. So 4 becomes 32,
                // and 32 becomes 256.
                widgets.Widgets.actionBar(2131886433, onRetakeButtonClick, onNextActionClick, composerImpl, (dirty2 shl 3) and 0x3f0)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = review.ReviewRestart(onRetakeButtonClick, onNextActionClick, captureView, changed, 0)
            }
        }

        /**
         * Keeps a remembered StackState and draws its items inside a box using modifier. When
         * state.current is non-null, items are rebuilt with one key per existing item, plus a null
         * key if none is null. Each key becomes a remembered StackItem, and current is then set to
         * null, so later compositions take the empty branch unless current is set again. For
         * example, the first composition starts with no items, keyList becomes [null], and exactly
         * one item is created.
         */
        @JvmStatic
        fun messageStack(modifier: ui.Modifier, composer: Composer, changed: Int) {
            val content = material.MessageDefaults.CONTENT
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startRestartGroup(2036134589)
            var dirty: Int
            if ((changed and 6) == 0) {
                // The first slot is checked against null, by equality when bit 8 of changed is
                // clear and by instance otherwise. modifier then fills the 16/32 slot and content
                // fills the 128/256 slot.
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(null) else composerImpl.changedInstance(null)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(content)) 256 else 128) else dirty
            // Mask 0x93 covers the three slots plus bit 0. The value 146 is 2 + 16 + 128 with bit
            // 0 clear, meaning every slot is unchanged.
            if ((dirty2 and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // A new StackState starts with current set to a fresh object and an empty item
                // list. That forces the rebuild branch on the first composition.
                var remembered = composerImpl.rememberedValue()
                if (remembered === runtime.ComposerSentinels.EMPTY) {
                    val newState = material.StackState()
                    remembered = newState
                    newState.current = Any()
                    newState.items = ArrayList()
                    composerImpl.updateRememberedValue(remembered)
                }
                val state = remembered as material.StackState
                val sameKey = state.current == null
                val items = state.items
                if (!sameKey) {
                    composerImpl.startReplaceGroup(1521898746)
                    state.current = null
                    val itemCount = items.size
                    val keys = ArrayList<Any?>(itemCount)
                    val count = items.size
                    for (index in 0 until count) {
                        keys.add(null)
                    }
                    val keyList = listutil.MutableLists.toMutableList(keys)
                    if (!keyList.contains(null)) {
                        keyList.add(null)
                    }
                    // Clearing before the rebuild means the list ends with exactly one item per
                    // key in keySnapshot instead of growing on each rebuild.
                    items.clear()
                    val keySnapshot = sorting.ListCopies.copyOf(keyList)
                    val snapshotSize = keySnapshot.size
                    for (index in 0 until snapshotSize) {
                        if (keySnapshot.get(index) != null) {
                            throw ClassCastException()
                        }
                        // Each item's content lambda is remembered with keyList and state, so
                        // every item sees the full key list and the shared state.
                        val stackContent = composables.ComposableLambdas.remember(1471040642, composerImpl, bundle.StackItemContent(6, keyList, state))
                        items.add(material.StackItem(stackContent))
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1524065801)
                    composerImpl.end(false)
                }
                val boxPolicy = layout.BoxPolicies.boxPolicy(ui.Alignments.TOP_START, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ui.ComposedModifiers.materialize(composerImpl, modifier)
                val constructor = nodes.NodeFactories.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                runtime.ComposerFunctions.update(composerImpl, boxPolicy, nodes.NodeFactories.SET_MEASURE_POLICY)
                runtime.ComposerFunctions.update(composerImpl, localMap, nodes.NodeFactories.SET_LOCAL_MAP)
                val setKeyHash = nodes.NodeFactories.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composeutil.NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                runtime.ComposerFunctions.update(composerImpl, materialized, nodes.NodeFactories.SET_MODIFIER)
                // The composition context is stored in state.scope before the items compose, so
                // the state keeps a reference to this composition.
                state.scope = runtime.ComposerFunctions.compositionContext(composerImpl)
                composerImpl.startReplaceGroup(1801432280)
                val size = items.size
                for (index in 0 until size) {
                    val item = items.get(index) as material.StackItem
                    // Each item is wrapped in its own movable group and invoked with a remembered
                    // content lambda.
                    composerImpl.startMovableGroup(2123976768, null)
                    val defaultContent = material.MessageDefaults.CONTENT
                    val itemContent = composables.ComposableLambdas.remember(2041982076, composerImpl, material.ItemContent(2, 12))
                    item.content.invoke(itemContent, composerImpl, 6)
                    composerImpl.end(false)
                }
                composerImpl.end(false)
                // Closes the box node after the group that held the items.
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = bundle.StackRestart(modifier, changed)
            }
        }

        /**
         * Shows one message string as a compact title for category ordinal 0 or an expanded title
         * for ordinal 1. Nothing is shown for other ordinals or when visible is false.
         */
        @JvmStatic
        fun categoryNotice(changed: Int, deviceCategory: app.model.DeviceCategory, composer: Composer, visible: Boolean) {
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startRestartGroup(-247114115)
            // visible contributes 4 or 2 and deviceCategory contributes 32 or 16, ORed with
            // changed. Under mask 0x5b, the value 18 (2 + 16) means both are unchanged, which lets
            // a skipping composer pass over the body.
            if ((((if (composerImpl.changedBoolean(visible)) 4 else 2) or changed or (if (composerImpl.changed(deviceCategory)) 32 else 16)) and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The hidden path returns early and skips the shared tail, so it ends the restart
                // group itself. Its restart block has last argument 0, while the block below uses
                // 1.
                if (!visible) {
                    val hiddenScope = composerImpl.endRestartGroup()
                    if (hiddenScope != null) {
                        hiddenScope.block = category.NoticeRestart(visible, deviceCategory, changed, 0)
                    }
                    return
                }
                val message = common.Helpers.stringResource(composerImpl, 2131886545)
                val ordinal = deviceCategory.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl.startReplaceGroup(23695377)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-2077446861)
                        shared.CommonFunctions.expandedTitle(message, null, false, composerImpl, 0, 5)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.startReplaceGroup(-2077449705)
                    shared.CommonFunctions.compactTitle(message, null, false, composerImpl, 0, 5)
                    composerImpl.end(false)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = category.NoticeRestart(visible, deviceCategory, changed, 1)
            }
        }

        /**
         * Launches a remembered effect tied to the current accessibility settings and then
         * composes messageStack. Whenever the body runs, modifier and content are replaced by
         * ModifierRoot.INSTANCE and MessageDefaults.CONTENT. Those replacement values are what the
         * restart block captures.
         */
        @JvmStatic
        fun messageHost(hostState: material.MessageHostState, modifier: ui.ModifierRoot, content: composables.ComposableLambda, composer: Composer, changed: Int) {
            var hostModifier = modifier
            var hostContent = content
            val composerImpl = composer as runtime.ComposerImpl
            composerImpl.startRestartGroup(431012348)
            // 0x1b0 is always ORed in, which sets both the 16/32 and 128/256 bits. With an
            // unchanged hostState, dirty and 0x93 is 2 + 16 + 128 = 146, so the body can be
            // skipped.
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(hostState)) 4 else 2) or changed else changed) or 0x1b0
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                hostModifier = ui.ModifierRoot.INSTANCE
                hostContent = material.MessageDefaults.CONTENT
                if (hostState.currentMessage.value != null) {
                    throw ClassCastException()
                }
                val accessibility = composerImpl.consume(platform.Locals.ACCESSIBILITY) as platform.Accessibility
                // The effect is rebuilt when the accessibility instance changes or nothing is
                // remembered yet. Otherwise the remembered one is reused.
                val invalid = composerImpl.changedInstance(null) or composerImpl.changedInstance(accessibility)
                var effect = composerImpl.rememberedValue()
                if (invalid || effect === runtime.ComposerSentinels.EMPTY) {
                    effect = material.HostEffect(accessibility, null)
                    composerImpl.updateRememberedValue(effect)
                }
                @Suppress("UNCHECKED_CAST")
                runtime.ComposerFunctions.launchedEffect(composerImpl, null, effect as Function2<Any?, Any?, Any?>)
                if (hostState.currentMessage.value != null) {
                    throw ClassCastException()
                }
                // Masking with 0x3f0 passes the 16 to 512 bits through unchanged, so messageStack
                // receives the modifier and content bits as computed here.
                messageStack(hostModifier, composerImpl, dirty and 0x3f0)
            }
            val restartModifier = hostModifier
            val restartContent = hostContent
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = bundle.HostRestart(changed, 13, hostState, restartModifier, restartContent)
            }
        }

        /**
         * Joins the method name, the parameter type descriptors inside parentheses with no
         * separator, and the return type descriptor. A method run with parameters whose
         * descriptors are A and B and a return descriptor R yields run(AB)R.
         */
        @JvmStatic
        fun methodSignature(method: Method): String {
            val name = method.getName()
            val parameterTypes = method.getParameterTypes()
            val parameters = listutil.ArrayFunctions.joinToString(parameterTypes, "", "(", ")", signatures.Descriptors.CLASS_DESCRIPTOR, 24)
            val returnType = method.getReturnType()
            return name + parameters + reflection.ClassDescriptors.descriptorOf(returnType)
        }

        /**
         * A multi-valued name writes every attribute in values() order, joined by '+'. A
         * single-valued name writes its first value, or nothing when that value is null. For
         * example, two attributes whose types map to CN and O give CN=a+O=b.
         */
        @JvmStatic
        fun appendRdnSequence(buf: StringBuffer, rdns: names.RelativeName, symbols: Hashtable<Any?, Any?>) {
            if (rdns.set.elements.size > 1) {
                val attrs = rdns.values()
                var first = true
                for (j in attrs.indices) {
                    if (first) {
                        first = false
                    } else {
                        buf.append('+')
                    }
                    appendAttribute(buf, attrs[j], symbols)
                }
            } else {
                if (rdns.firstValue() != null) {
                    appendAttribute(buf, rdns.firstValue(), symbols)
                }
            }
        }

        /**
         * Writes type=value. The type is its symbol from symbols when the table maps it, otherwise
         * the identifier's id. The value goes through escapeRdnValue, so its
         * IllegalArgumentException propagates from here.
         */
        @JvmStatic
        fun appendAttribute(buf: StringBuffer, attribute: names.TypeAndValue, symbols: Hashtable<Any?, Any?>) {
            val oid = attribute.type
            val sym = symbols.get(oid) as String?
            buf.append(sym ?: attribute.type.id)
            buf.append('=')
            buf.append(escapeRdnValue(attribute.value))
        }

        /**
         * Visits each view produced by the sequence over a DescendantsBlock for view. For every
         * release listener in each view's holder, it disposes the composition of that listener's
         * owner. getViewListenerTag creates and attaches an empty holder on views that had none,
         * so the walk also tags them.
         */
        @JvmStatic
        fun releasePoolingContainer(view: View) {
            val block = views.DescendantsBlock(view, null)
            val iterator = iteration.SequenceBuilders.iteratorOf(block)
            while (iterator.hasNext()) {
                val holderListeners = getViewListenerTag(iterator.next() as View).listeners
                // listeners are released in reverse order of registration
                for (index in listutil.ListIndices.lastIndex(holderListeners) downTo 0) {
                    (holderListeners.get(index) as platform.ReleaseListener).owner.disposeComposition()
                }
            }
        }

        /**
         * Builds the form that sameNameAttributes compares. It starts from the escaped value, or
         * the decoded string when a '#' hex form decodes to a string type. The result is
         * normalized, escaped edge spaces are trimmed, and runs of spaces are collapsed. For
         * example, "a   b" becomes "a b". A hex form that fails to decode raises
         * IllegalStateException.
         */
        @JvmStatic
        fun canonicalName(value: asn1.Encodable): String {
            var string = escapeRdnValue(value)
            if (string.isNotEmpty() && string[0] == '#') {
                val val0: asn1.Primitive
                try {
                    val0 = asn1.Primitive.fromBytes(codec.Hex.decodeFrom(string.length - 1, string))
                } catch (ex: IOException) {
                    throw IllegalStateException("unknown encoding in name: $ex")
                }
                if (val0 is asn1.StringValue) {
                    string = val0.string()
                }
            }
            string = textutil.StringFunctions.normalize(string)
            val length = string.length
            // A string shorter than 2 cannot hold a backslash-space pair, so it is returned right
            // after normalizing.
            if (length < 2) {
                return string
            }
            val end = length - 1
            var beg = 0
            // skip escaped leading spaces
            while (beg < end) {
                // Each step consumes one backslash-space pair. The condition beg < end keeps beg +
                // 1 within the string.
                if (string[beg] != '\\') {
                    break
                }
                if (string[beg + 1] != ' ') {
                    break
                }
                beg += 2
            }
            val tope = end
            var end2 = end
            // skip escaped trailing spaces
            while (end2 > beg + 1) {
                if (string[end2 - 1] != '\\') {
                    break
                }
                if (string[end2] != ' ') {
                    break
                }
                end2 -= 2
            }
            // The substring keeps beg through end2 inclusive. If neither bound moved, the string
            // stays as it is.
            if (beg > 0 || end2 < tope) {
                string = string.substring(beg, end2 + 1)
            }
            // collapse runs of spaces into one
            return if ((string.indexOf("  ") < 0)) string else {
                // Copies the characters but drops a space whenever the last kept character is also
                // a space, because c1 advances only when a character is kept. For example, "a  b"
                // keeps a, one space and b.
                val collapsed = java.lang.StringBuffer()
                var c1 = string[0]
                var index = 1
                val collapsedLength = string.length
                collapsed.append(c1)
                while (index != collapsedLength) {
                    val c2 = string[index]
                    if (c1 != ' ' || c2 != ' ') {
                        collapsed.append(c2)
                        c1 = c2
                    }
                    ++index
                }
                collapsed.toString()
            }
        }

        /**
         * Collects the member scopes of all types and chooses by the collected count. None gives
         * EmptyScope and one is returned as is. Two or more become a ChainedScope labelled with
         * message and wrapped in WrappedScope; for example, three types give a WrappedScope around
         * a three-element ChainedScope.
         */
        @JvmStatic
        fun createCompositeScope(message: String, types: Collection<KotlinType>): scopes.Scope {
            val memberScopes = types.map { type -> type.memberScope() }
            val scopeList = scoping.ScopeLists.collect(memberScopes)
            val scope: scopes.Scope = when (scopeList.count) {
                0 -> lookup.EmptyScope.INSTANCE
                1 -> scopeList.get(0) as scopes.Scope
                else -> scopes.ChainedScope(message, scopeList.toArray(arrayOfNulls<scopes.Scope>(0)) as Array<scopes.Scope>)
            }
            return if (scopeList.count <= 1) scope else scopes.WrappedScope(scope)
        }

        /**
         * ImageReader.newInstance rejects a width, height or maxImages below 1 with
         * IllegalArgumentException, and that propagates to the caller.
         */
        @JvmStatic
        fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): core.ImageReaderWrapper {
            val reader = ImageReader.newInstance(width, height, format, maxImages)
            return core.ImageReaderWrapper(reader)
        }

        /**
         * Checks the listener, looper and type in that order and fails on the first null. Only
         * then is a holder built that is tied to the looper.
         */
        @JvmStatic
        fun createListenerHolder(looper: Looper, listener: Any, listenerType: String): listeners.ListenerHolder<Any> {
            checks.Checks.requireNonNull(listener, "Listener must not be null")
            checks.Checks.requireNonNull(looper, "Looper must not be null")
            checks.Checks.requireNonNull(listenerType, "Listener type must not be null")
            val holder = listeners.ListenerHolder(looper, listener, listenerType)
            return holder
        }

        /**
         * The executor variant checks the listener and the executor only.
         */
        @JvmStatic
        fun createExecutorListenerHolder(listener: Any, listenerType: String, executor: Executor): listeners.ListenerHolder<Any> {
            checks.Checks.requireNonNull(listener, "Listener must not be null")
            checks.Checks.requireNonNull(executor, "Executor must not be null")
            return listeners.ListenerHolder(listener, listenerType, executor)
        }

        /**
         * The type must be non-empty as well as the listener non-null, and both checks run before
         * the key is created.
         */
        @JvmStatic
        fun createListenerRegistration(listener: Any, listenerType: String): listeners.ListenerKey {
            checks.Checks.requireNonNull(listener, "Listener must not be null")
            checks.Checks.requireNonEmpty(listenerType, "Listener type must not be empty")
            return listeners.ListenerKey(listener, listenerType)
        }

        @JvmStatic
        fun entriesOf(entries: Array<Enum<*>>): enumlists.EntryList {
            return enumlists.EntryList(entries)
        }

        @JvmStatic
        fun intsEqual(x: Int, y: Int): Boolean {
            return x == y
        }

        /**
         * Looks up entryPoint on the Application reached from context. That is the application
         * context itself when it is an Application, otherwise the first Application found by
         * unwrapping ContextWrapper base contexts. If the chain ends without one,
         * IllegalStateException names the application context.
         */
        @JvmStatic
        fun resolveEntryPoint(context: Context, entryPoint: Class<*>): Any {
            val xContext = context.getApplicationContext()
            if (xContext !is Application) {
                var que = xContext
                while (que is ContextWrapper) {
                    que = que.getBaseContext()
                    if (que is Application) {
                        return shared.CommonFunctions.entryPoint(entryPoint, que)
                    }
                }
                throw IllegalStateException("Could not find an Application in the given context: $xContext")
            }
            return shared.CommonFunctions.entryPoint(entryPoint, xContext)
        }

        /**
         * Returns the application context. On API 30 and later, if the given context has an
         * attribution tag, the result is the application context rebound to that tag, so the tag
         * carries over.
         */
        @JvmStatic
        fun getAppContext(applicationContext: Context): Context {
            val appContext = applicationContext.getApplicationContext()
            if (Build.VERSION.SDK_INT >= 30) {
                val tag = contexts.Attribution.tagOf(applicationContext)
                if (tag != null) {
                    return contexts.Attribution.withTag(appContext, tag)
                }
            }
            return appContext
        }

        /**
         * Starts from getAppContext and walks down through base contexts, returning the first
         * Application. It returns null once a context that is not a ContextWrapper is reached. On
         * API 30 and later, each step reapplies the wrapper's attribution tag to its base context
         * before continuing.
         */
        @JvmStatic
        fun findApplication(context: Context): Application? {
            val application = getAppContext(context)
            var con = application
            while (con is ContextWrapper) {
                if (con is Application) {
                    return (con as Application)
                }
                val wrapper = con as ContextWrapper
                con = wrapper.getBaseContext()
                if (Build.VERSION.SDK_INT >= 30) {
                    val tag = contexts.Attribution.tagOf(wrapper)
                    if (tag != null) {
                        con = contexts.Attribution.withTag(con, tag)
                        continue
                    }
                }
            }
            return null
        }

        /**
         * Builds the icon on the first call as a 24-by-24 check-mark path filled with the default
         * color. It is kept in fallbackIconCache, and later calls return that same instance.
         */
        @JvmStatic
        fun fallbackIcon(): vector.VectorIcon {
            fallbackIconCache?.let {
                return it
            }
            val builder = vector.VectorIconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = vector.VectorDefaults.EMPTY_PATH
            val fill = graphics.SolidFill(graphics.ColorValue.DEFAULT)
            val nodes = ArrayList<Any>(32)
            // M9,16.17L4.83,12l-1.42,1.41L9,19L21,7l-1.41,-1.41z
            nodes.add(vector.MoveTo(9.0f, 16.17f))
            nodes.add(vector.LineTo(4.83f, 12.0f))
            nodes.add(vector.RelativeLineTo(-1.42f, 1.41f))
            nodes.add(vector.LineTo(9.0f, 19.0f))
            nodes.add(vector.LineTo(21.0f, 7.0f))
            nodes.add(vector.RelativeLineTo(-1.41f, -1.41f))
            nodes.add(vector.PathNodes.CLOSE)
            vector.VectorIconBuilder.addPath(builder, nodes, fill)
            fallbackIconCache = builder.build()
            return fallbackIconCache!!
        }

        /**
         * Returns the holder kept in the view's tag under a fixed key, creating and storing an
         * empty one on first access. Later calls on the same view return that same holder.
         */
        @JvmStatic
        fun getViewListenerTag(view: View): pooling.ContainerListenerHolder {
            var xTag = view.getTag(2131297141) as pooling.ContainerListenerHolder?
            if (xTag == null) {
                xTag = pooling.ContainerListenerHolder()
                view.setTag(2131297141, xTag)
            }
            return xTag
        }
    }
}
