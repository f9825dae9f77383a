/*
 * Provides static helpers and Compose UI for a camera scanning screen, plus an abstract base whose
 * one concrete method compares X.500 names. scannerRoute gets a ScannerViewModel and hands it to a
 * scaffold lambda. scannerScreen installs a status-bar side effect, binds a camera controller,
 * then emits scannerContent, a loading overlay and an optional dialog. scannerContent shows either
 * qrPanel or serialNumberBar depending on uiState. Every composable opens a restart group,
 * computes change bits to decide whether to skip, emits its nodes, and closes each node and group
 * in reverse order of opening. The other helpers are standalone: JSON-to-plain-value conversion,
 * text-range adjustment, camera rotation arithmetic, path-data parsing and small checks.
 */
package app.camera.ui

import actions.SendAction
import android.content.Context
import android.view.Surface
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import camera.CameraController
import cameraui.CameraOverlayRestart
import capture.CaptureUiState
import capture.ClickHandler
import capture.ToggleHandler
import clickwrappers.ClickAction
import controls.CaptureControls
import descriptors.Descriptor
import dialogs.DialogState
import flags.EnabledState
import flashui.FlashKit
import futures.FutureState
import futures.ListenerNode
import futures.WaiterNode
import geometry.PackedOffset
import graphics.ColorValue
import graphics.FilterFactory
import graphics.GraphicsKit
import graphics.TintFilter
import header.HeaderBar
import hilt.HiltFactories
import idqr.IdQrButtons
import image.ImageKit
import items.Item
import java.util.Hashtable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxKit
import layout.ColumnPolicies
import layout.LayoutKit
import layout.ModifierWrappers
import layout.RowPolicies
import layout.RowScopeInstance
import loading.LoadingOverlay
import logging.Logger
import material.ScaffoldKit
import material.TextKit
import node.ComposeUiNodeSetters
import overlay.ScanCorners
import painterres.PainterResources
import panels.ContentRestart
import panels.PanelRestart
import points.DetectedPoint
import reflect.LazySoftValue
import resources.StringResources
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.RuntimeKit
import scale.ScalePair
import scanner.ScanAction
import scanner.ScanCallback
import scanner.ScannerViewModel
import scannercontent.ScannerContentLambda
import scannerrestart.ScannerScreenRestart
import scannerroute.ScannerRouteRestart
import scanstate.ScannerUiState
import scopes.KindFilter
import scopes.MemberScope
import scopes.NameFilters
import sendbutton.SendButtonKit
import sendrestart.SendButtonRestart
import sendui.SendButtons
import serialbar.SerialBarRestart
import serialinput.SerialInput
import support.KeyHashes
import systemui.SystemUi
import systemuieffects.StatusBarEffect
import text.TextLayoutInfo
import text.TextRanges
import textrange.TextRangeBuilder
import textstyle.TextAlignValue
import textstyle.TextDirection
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.Palette
import theme.TypographyLocals
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import ui.UiModifier
import vector.PathNode
import widgets.Widgets
import wrappers.WrapperRestart
import x500.DistinguishedName
import x500.NameStyle
import x500utils.RdnUtils

/**
 * Subclasses supply the abstract waiter, accept and swap hooks; the companion holds the static
 * helpers and composables, which use no instance state.
 */
abstract class ScannerUtils : NameStyle {
    companion object {
        const val STATE_NONE: Int = 0
        const val STATE_LOADING: Int = 0
        const val STATE_READY: Int = 0
        const val STATE_ERROR: Int = 0
        const val STATE_EMPTY: Int = 0
        const val STATE_PAUSED: Int = 0
        const val STATE_DONE: Int = 0

        // Extracts the 5-bit segment that starts at the given shift.
        @JvmStatic
        fun getBitField(value: Int, shift: Int): Int {
            // Example: value 0x3E0 (992) with shift 5 gives 992 shr 5 = 31, and 31 and 0x1f = 31;
            // bits above the five kept ones are dropped.
            return (value shr shift) and 0x1f
        }

        /**
         * Wraps the pair in a new LazySoftValue; initialValue may be null, but a null initializer
         * fails at once with IllegalArgumentException instead of later inside LazySoftValue.
         */
        @JvmStatic
        fun lazySoft(initialValue: Descriptor?, initializer: Function0<*>?): LazySoftValue {
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return LazySoftValue(initialValue, initializer)
        }

        /**
         * Maps the four Surface rotation constants to clockwise degrees; any other int throws
         * IllegalArgumentException, so callers must pass one of those four constants.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            return when (rotation) {
                Surface.ROTATION_0 -> {
                    0
                }
                Surface.ROTATION_270 -> {
                    270
                }
                Surface.ROTATION_180 -> {
                    180
                }
                Surface.ROTATION_90 -> {
                    90
                }
                else -> {
                    throw IllegalArgumentException("Unsupported surface rotation: $rotation")
                }
            }
        }

        /**
         * Converts a JSON object into nested LinkedHashMap, ArrayList and boxed primitives,
         * keeping key order; it recurses through toPlainValue, so nesting depth sets the recursion
         * depth.
         */
        @JvmStatic
        fun toPlainMap(json: JsonObject): LinkedHashMap<String, Any?> {
            // Presized to the entry count so filling it never rehashes.
            val linkedHashMap = LinkedHashMap<String, Any?>(json.size)

            for ((key, value) in json) {
                // JsonNull is a JsonPrimitive, so null JSON values reach toPlainPrimitive and are
                // stored as a null map value rather than dropped.
                linkedHashMap[key] = if (value is JsonPrimitive) {
                    toPlainPrimitive(value)
                } else if (value is JsonArray) {
                    val list = ArrayList<Any?>(value.size)

                    for (element in value) {
                        list.add(toPlainValue(element))
                    }

                    list
                } else {
                    // Any element that is not a primitive, array or object maps to null.
                    if (value is JsonObject) toPlainMap(value) else null
                }
            }

            return linkedHashMap
        }

        /**
         * Same dispatch as toPlainMap but for a single element, so top-level arrays and primitives
         * can be converted; arrays become ArrayList with each item converted recursively.
         */
        @JvmStatic
        fun toPlainValue(element: JsonElement): Any? {
            return if (element is JsonPrimitive) {
                toPlainPrimitive(element)
            } else if (element is JsonArray) {
                val list = ArrayList<Any?>(element.size)

                for (item in element) {
                    list.add(toPlainValue(item))
                }

                list
            } else {
                if (element is JsonObject) toPlainMap(element) else null
            }
        }

        /**
         * Tries types from narrowest to widest and returns the first that parses: null, String,
         * Boolean, Int, Long, Double, then the raw content. Examples: 42 gives Int, 3000000000
         * gives Long, 1.5 gives Double.
         */
        @JvmStatic
        fun toPlainPrimitive(primitive: JsonPrimitive): Any? {
            if (primitive is JsonNull) {
                return null
            }

            // Checked before the numeric tests, so a quoted "42" or "true" stays a String.
            if (primitive.isString) {
                return primitive.content
            }

            // The Boolean check precedes the Int check; a boolean content never parses as a number
            // anyway, so the order only matters for speed.
            if (primitive.booleanOrNull != null) {
                return primitive.boolean
            }

            // Int is preferred to Long, so small integers come back as Int and callers must handle
            // both numeric types.
            if (primitive.intOrNull != null) {
                return primitive.int
            }

            if (primitive.longOrNull != null) {
                return primitive.long
            }

            if (primitive.content.toDoubleOrNull() != null) {
                return primitive.content.toDouble()
            }

            if (primitive.content.toFloatOrNull() != null) {
                return primitive.content.toFloat()
            }

            // Reached only when no numeric parse succeeds; the content is returned as a String.
            return primitive.content
        }

        // Adjusts the target range after the deleted range has been removed from the text.
        @JvmStatic
        fun intersectBounds(target: Long, deleted: Long): Long {
            // Both arguments are packed ranges read through TextRanges.min/max; the result is
            // repacked with TextRangeBuilder.range. Overlap is strict, so ranges that only touch
            // count as disjoint.
            var min = TextRanges.min(target)
            var max = TextRanges.max(target)

            // Overlap branch. Example: target [3,5), deleted [2,6) falls in the next case and
            // collapses to [2,2).
            if (TextRanges.min(deleted) < TextRanges.max(target) && TextRanges.min(target) < TextRanges.max(deleted)) {
                // Target lies wholly inside the deleted text, so it becomes an empty range at the
                // deletion point.
                if (TextRanges.min(deleted) <= TextRanges.min(target) && TextRanges.max(target) <= TextRanges.max(deleted)) {
                    min = TextRanges.min(deleted)
                    max = min
                } else if (TextRanges.min(target) <= TextRanges.min(deleted) && TextRanges.max(deleted) <= TextRanges.max(target)) {
                    // Deletion lies wholly inside the target, so only the end moves back. Example:
                    // target [2,8), deleted [4,6) gives [2,6).
                    max -= TextRanges.length(deleted)
                } else {
                    // Partial overlap. If the deletion starts after the target start, the tail is
                    // cut: target [2,8), deleted [6,10) gives [2,6). Otherwise the head is cut and
                    // the end shifts back: target [4,8), deleted [2,6) gives min 2, max 8-4=4, so
                    // [2,4).
                    val deletedMin = TextRanges.min(deleted)
                    if (min >= TextRanges.max(deleted) || deletedMin > min) {
                        max = TextRanges.min(deleted)
                    } else {
                        min = TextRanges.min(deleted)
                        max -= TextRanges.length(deleted)
                    }
                }
            } else if (max > TextRanges.min(deleted)) {
                // No overlap and the target lies after the deletion, so both ends shift back by
                // the deleted length: target [5,10), deleted [0,3) gives [2,7). A target before
                // the deletion is returned unchanged.
                min -= TextRanges.length(deleted)
                max -= TextRanges.length(deleted)
            }

            return TextRangeBuilder.range(min, max)
        }

        /**
         * Returns level+1 for 0 through 13 and wraps everything else to 0. Example: 13 gives 14,
         * while 14, -1 or 99 give 0.
         */
        @JvmStatic
        fun nextLevel(level: Int): Int {
            return when (level) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                2 -> {
                    3
                }
                3 -> {
                    4
                }
                4 -> {
                    5
                }
                5 -> {
                    6
                }
                6 -> {
                    7
                }
                7 -> {
                    8
                }
                8 -> {
                    9
                }
                9 -> {
                    10
                }
                10 -> {
                    11
                }
                11 -> {
                    12
                }
                12 -> {
                    13
                }
                13 -> {
                    14
                }
                else -> {
                    // Covers 14 and every out-of-range input, including negatives.
                    0
                }
            }
        }

        /**
         * Looks for the entry in 1..6 whose zero-based position equals index and returns it, so
         * index 0..5 gives index+1. Example: index 2 matches value 3.
         */
        @JvmStatic
        fun findOneBasedIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)

            for (position in 0..<6) {
                val value = values[position]
                val zeroBased = value - 1
                if (value == 0) {
                    throw NullPointerException()
                }
                if (zeroBased == index) {
                    return value
                }
            }

            // Any index outside 0..5 falls back to 1, the same result as index 0.
            return 1
        }

        /**
         * Returns a new ScalePair of 1.0f on both axes on each call.
         */
        @JvmStatic
        fun unitScale(): ScalePair {
            return ScalePair(1.0f, 1.0f)
        }

        /**
         * Composes the capture screen. A root column holds a box with the camera preview and,
         * stacked on it, an overlay column with back bar, titled header and scan frame;
         * CaptureControls follows the box in the root. changed packs three bits per parameter
         * above a low force bit, and it is re-sliced for each child call.
         */
        @JvmStatic
        fun cameraOverlay(
            uiState: CaptureUiState,
            onPrevButtonClick: ClickHandler,
            onTakePictureClick: ToggleHandler,
            onFlashButtonClick: ClickHandler,
            onVolumeClick: ToggleHandler,
            cameraFinderPreview: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            // The restart group must be closed by endRestartGroup at the end; every
            // startReusableNode below needs a matching end(true) in reverse order.
            impl.startRestartGroup(20585786)
            val base = ModifierCompanion.INSTANCE
            val fillMaxSize = c_2.c
            val background = ColorValue.screenBackground
            val rectangle = GraphicsKit.rectangleShape
            // Root modifier built from c_2.c, the screen background color and a rectangle shape,
            // wrapped by LayoutKit.insetsPadding.
            val rootModifier = LayoutKit.insetsPadding(a_2.b(fillMaxSize, background, rectangle))
            val top = Arrangements.top
            val start = Alignments.start
            val rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
            val rootKey = impl.compoundKeyHash
            val rootLocals = impl.currentCompositionLocalMap()
            val rootMaterialized = ModifierMaterializer.materialize(impl, rootModifier)
            val nodeFactory = ComposeUiNodeSetters.nodeFactory
            // Each layout node: start a reusable node, then set its measure policy, locals, key hash and modifier.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy
            RuntimeKit.setProperty(impl, rootPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeSetters.setCompositionLocals
            RuntimeKit.setProperty(impl, rootLocals, setLocals)
            val setKeyHash = ComposeUiNodeSetters.setKeyHash
            if (impl.inserting || impl.rememberedValue() != rootKey) {
                KeyHashes.update(rootKey, impl, rootKey, setKeyHash)
            }
            val setModifier = ComposeUiNodeSetters.setModifier
            RuntimeKit.setProperty(impl, rootMaterialized, setModifier)
            // The preview box stays open while the overlay column is added, so the overlay is a
            // child of the same box as the preview and is laid out over it.
            val previewModifier = ModifierWrappers.wrap(fillMaxSize)
            val topStart = Alignments.topStart
            val previewPolicy = BoxKit.measurePolicy(topStart, false)
            val previewKey = impl.compoundKeyHash
            val previewLocals = impl.currentCompositionLocalMap()
            val previewMaterialized = ModifierMaterializer.materialize(impl, previewModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeKit.setProperty(impl, previewPolicy, setMeasurePolicy)
            RuntimeKit.setProperty(impl, previewLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != previewKey) {
                KeyHashes.update(previewKey, impl, previewKey, setKeyHash)
            }
            RuntimeKit.setProperty(impl, previewMaterialized, setModifier)
            // (changed shr 15) and 0xe moves cameraFinderPreview's bits from slots 16..18 down to
            // the low slot the lambda expects.
            cameraFinderPreview.invoke(impl, (changed shr 15) and 0xe)
            val overlayPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
            val overlayKey = impl.compoundKeyHash
            val overlayLocals = impl.currentCompositionLocalMap()
            val overlayMaterialized = ModifierMaterializer.materialize(impl, fillMaxSize)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeKit.setProperty(impl, overlayPolicy, setMeasurePolicy)
            RuntimeKit.setProperty(impl, overlayLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != overlayKey) {
                KeyHashes.update(overlayKey, impl, overlayKey, setKeyHash)
            }
            RuntimeKit.setProperty(impl, overlayMaterialized, setModifier)
            // (changed shl 6) and 0x1c00 moves onPrevButtonClick's bits from 4..6 to 10..12, the
            // fourth parameter slot of backBar.
            Widgets.backBar(null, null, 0L, onPrevButtonClick, impl, (changed shl 6) and 0x1c00, 7)
            val headerBase = c_2.u(c_2.d(base, 1.0f))
            val colorsLocal = ColorLocals.local
            val headerModifier = a_2.b(headerBase, (impl.consume(colorsLocal) as AppColors).overlay, rectangle)
            val headerPolicy = BoxKit.measurePolicy(topStart, false)
            val headerKey = impl.compoundKeyHash
            val headerLocals = impl.currentCompositionLocalMap()
            val headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeKit.setProperty(impl, headerPolicy, setMeasurePolicy)
            RuntimeKit.setProperty(impl, headerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != headerKey) {
                KeyHashes.update(headerKey, impl, headerKey, setKeyHash)
            }
            RuntimeKit.setProperty(impl, headerMaterialized, setModifier)
            // This shared b_2.a scope aligns children inside the header and scan-window boxes.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val titleModifier = boxScope.a(c_2.d(base, 1.0f), Alignments.center)
            val title = StringResources.stringResource(impl, 2131886408)
            val typographyLocal = TypographyLocals.local
            val titleStyle = (impl.consume(typographyLocal) as AppTypography).title
            val textColor = Palette.textOnDark
            TextKit.text(title, titleModifier, textColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 65016)
            // Closes the header box; the frame column that follows is its sibling inside the
            // overlay column.
            impl.end(true)
            val frameModifier = ModifierWrappers.wrap(c_2.d(base, 1.0f))
            val framePolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
            val frameKey = impl.compoundKeyHash
            val frameLocals = impl.currentCompositionLocalMap()
            val frameMaterialized = ModifierMaterializer.materialize(impl, frameModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeKit.setProperty(impl, framePolicy, setMeasurePolicy)
            RuntimeKit.setProperty(impl, frameLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != frameKey) {
                KeyHashes.update(frameKey, impl, frameKey, setKeyHash)
            }
            RuntimeKit.setProperty(impl, frameMaterialized, setModifier)
            // Opens the frame with an overlay-colored spacer built from 24.0f; the row below has
            // sides of the same color around a transparent window.
            LayoutKit.spacer(impl, a_2.b(c_2.f(c_2.d(base, 1.0f), 24.0f), (impl.consume(colorsLocal) as AppColors).overlay, rectangle))
            val rowModifier = ModifierWrappers.wrap(c_2.d(base, 1.0f))
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, impl, 0)
            val rowKey = impl.compoundKeyHash
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeKit.setProperty(impl, rowPolicy, setMeasurePolicy)
            RuntimeKit.setProperty(impl, rowLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != rowKey) {
                KeyHashes.update(rowKey, impl, rowKey, setKeyHash)
            }
            RuntimeKit.setProperty(impl, rowMaterialized, setModifier)
            // Both side spacers use sideWidth and the window takes weight 1, so the window gets
            // whatever row width the two sides leave.
            val rowScope = RowScopeInstance.INSTANCE
            val sideWidth = 44.0f
            LayoutKit.spacer(impl, a_2.b(c_2.c(c_2.s(base, sideWidth), 1.0f), (impl.consume(colorsLocal) as AppColors).overlay, rectangle))
            val windowModifier = c_2.c(rowScope.weight(base, 1.0f, true), 1.0f)
            val windowPolicy = BoxKit.measurePolicy(topStart, false)
            val windowKey = impl.compoundKeyHash
            val windowLocals = impl.currentCompositionLocalMap()
            val windowMaterialized = ModifierMaterializer.materialize(impl, windowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeKit.setProperty(impl, windowPolicy, setMeasurePolicy)
            RuntimeKit.setProperty(impl, windowLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != windowKey) {
                KeyHashes.update(windowKey, impl, windowKey, setKeyHash)
            }
            RuntimeKit.setProperty(impl, windowMaterialized, setModifier)
            // Four corner marks, one per corner alignment of the window box; the hint text is
            // pinned to bottom center of the same box.
            ScanCorners.corner(boxScope.a(base, topStart), impl, 0)
            ScanCorners.corner(boxScope.a(base, Alignments.topEnd), impl, 0)
            ScanCorners.corner(boxScope.a(base, Alignments.bottomStart), impl, 0)
            ScanCorners.corner(boxScope.a(base, Alignments.bottomEnd), impl, 0)
            val hintBase = c_2.d(base, 1.0f)
            val hintPadding = 16.0f
            val hintModifier = boxScope.a(androidx.compose.foundation.layout.a_2.p(hintBase, hintPadding, 0.0f, hintPadding, hintPadding, 2), Alignments.bottomCenter)
            val hint = StringResources.stringResource(impl, 2131886407)
            val hintStyle = (impl.consume(typographyLocal) as AppTypography).caption
            TextKit.text(hint, hintModifier, textColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, hintStyle, impl, 0, 0, 65016)
            // Closes the window box, then the row, the frame column, the overlay column and the
            // preview box in that order; a missing or extra end(true) would attach later nodes to
            // the wrong parent.
            impl.end(true)
            LayoutKit.spacer(impl, a_2.b(c_2.c(c_2.s(base, sideWidth), 1.0f), (impl.consume(colorsLocal) as AppColors).overlay, rectangle))
            impl.end(true)
            LayoutKit.spacer(impl, a_2.b(c_2.f(c_2.d(base, 1.0f), 40.0f), (impl.consume(colorsLocal) as AppColors).overlay, rectangle))
            impl.end(true)
            impl.end(true)
            impl.end(true)
            // Shifting by 3 moves onTakePictureClick, onFlashButtonClick and onVolumeClick from
            // slots 7..9, 10..12 and 13..15 to 4..6, 7..9 and 10..12. uiState's slot is set to a
            // fixed 8 instead of the caller's bits.
            val shifted = changed shr 3
            CaptureControls.controls(uiState, onTakePictureClick, onFlashButtonClick, onVolumeClick, impl,
                (shifted and 0x70) or 8 or (shifted and 0x380) or (shifted and 0x1c00))
            impl.end(true)
            // A null scope means nothing will recompose this call; otherwise the block re-invokes
            // it with the same arguments and original changed flags.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = CameraOverlayRestart(uiState, onPrevButtonClick, onTakePictureClick, onFlashButtonClick, onVolumeClick,
                    cameraFinderPreview, changed, 5)
            }
        }

        /**
         * Composes a full-width scrimmed column with the serial-number field, a spacer and a send
         * button, skipping entirely when none of its three parameters changed.
         */
        @JvmStatic
        fun serialNumberBar(
            modifier: UiModifier,
            serialNumberText: MutableValue,
            onSendButtonClick: ScanAction,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1462248583)
            // Each parameter's caller bits are trusted when non-zero; only when they are 0 does
            // the composer check it and add 4 (changed) or 2 (same) in that parameter's slot.
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(serialNumberText)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedInstance(onSendButtonClick)) 256 else 128)
            }
            // 0x2db keeps the low two bits of each slot plus the force bit. Example: all three
            // same gives 2 | 16 | 128 = 146, so the body is skipped if the composer is skipping.
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(2068653089)
                // The scrim color is created on first composition, when rememberedValue returns
                // Composers.empty, and reused from the slot table afterwards.
                var cached = impl.rememberedValue()
                if (cached === Composers.empty) {
                    val packed = GraphicsKit.colorOf(2566914048L)
                    val color = ColorValue(packed)
                    impl.updateRememberedValue(color)
                    cached = color
                }
                val scrim = (cached as ColorValue).value
                impl.end(false)
                // The passed modifier is extended, so the caller's modifier applies to the whole
                // bar.
                val barModifier = a_2.b(c_2.d(modifier, 1.0f), scrim, GraphicsKit.rectangleShape)
                val centerHorizontally = Alignments.centerHorizontally
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, impl, 48)
                val key = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, barModifier)
                val nodeFactory = ComposeUiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeKit.setProperty(impl, policy, ComposeUiNodeSetters.setMeasurePolicy)
                RuntimeKit.setProperty(impl, locals, ComposeUiNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != key) {
                    KeyHashes.update(key, impl, key, setKeyHash)
                }
                RuntimeKit.setProperty(impl, materialized, ComposeUiNodeSetters.setModifier)
                // dirty and 0x70 hands serialNumberText's slot on unchanged as the field's second
                // parameter.
                SerialInput.field(null, serialNumberText, null, impl, dirty and 0x70)
                LayoutKit.spacer(impl, c_2.f(ModifierCompanion.INSTANCE, 40.0f))
                // (dirty shr 3) and 0x70 moves onSendButtonClick from slot 7..9 to 4..6, the
                // second parameter of sendButton.
                SendButtons.sendButton(null, onSendButtonClick, impl, (dirty shr 3) and 0x70)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SerialBarRestart(modifier, serialNumberText, onSendButtonClick, changed, 17)
            }
        }

        /**
         * Runs the given composable inside its own restart group so it can be skipped or
         * recomposed on its own.
         */
        @JvmStatic
        fun wrapWithComposition(
            function2: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1322912246)
            // 4 if the lambda instance changed since last composition, 2 if not, merged with
            // caller flags.
            val dirty = (if (impl.changedInstance(function2)) 4 else 2) or changed
            // Skips only when the force bit 0 is clear and the lambda is the same. Example:
            // changed 0 with the same instance gives dirty 2, so the lambda is not invoked.
            if ((dirty and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // The lambda receives its own slot bits as its changed argument.
                function2.invoke(impl, dirty and 0xe)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = WrapperRestart(function2, changed)
            }
        }

        /**
         * Renders the send button through SendButtonKit.button with the click action and enabled
         * state, and restarts with the same arguments.
         */
        @JvmStatic
        fun sendButton(
            onSendButtonClick: SendAction,
            enabled: EnabledState,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(860166224)
            // 0x180 marks the modifier slot with fixed bits, so only the action and enabled state
            // take part in the skip test against 146.
            val dirty = (if (impl.changedInstance(onSendButtonClick)) 4 else 2) or changed or
                (if (impl.changedInstance(enabled)) 32 else 16) or 0x180
            var current = modifier
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // When the body runs, the modifier argument is replaced by
                // ModifierCompanion.INSTANCE, and that value is what the restart block stores.
                current = ModifierCompanion.INSTANCE
                SendButtonKit.button((dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380), 0, impl, current, onSendButtonClick, enabled)
            }
            val finalModifier = current
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // finalModifier is the argument when skipped and ModifierCompanion.INSTANCE when
                // composed.
                scope.block = SendButtonRestart(changed, 16, onSendButtonClick, enabled, finalModifier)
            }
        }

        /**
         * Composes the QR scan panel: a row of two equal overlay boxes with a tinted frame image
         * between them, and a full-width overlay box below.
         */
        @JvmStatic
        fun qrPanel(modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1539700668)
            // Bits 1 and 2 are forced on, so the test reduces to force bit 0 and bit 3 being
            // clear. Example: changed 0 gives 6 and 0xb = 2, which skips; changed 1 gives 3, which
            // composes.
            val current: ModifierCompanion?
            if (((changed or 6) and 0xb) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                current = modifier
            } else {
                val base = ModifierCompanion.INSTANCE
                current = base
                val colorsLocal = ColorLocals.local
                val overlay = (impl.consume(colorsLocal) as AppColors).overlay
                val columnModifier = c_2.d(base, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                val nodeFactory = ComposeUiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy
                RuntimeKit.setProperty(impl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeSetters.setCompositionLocals
                RuntimeKit.setProperty(impl, columnLocals, setLocals)
                val setKeyHash = ComposeUiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    KeyHashes.update(columnKey, impl, columnKey, setKeyHash)
                }
                val setModifier = ComposeUiNodeSetters.setModifier
                RuntimeKit.setProperty(impl, columnMaterialized, setModifier)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, impl, 0)
                val rowKey = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(impl, base)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeKit.setProperty(impl, rowPolicy, setMeasurePolicy)
                RuntimeKit.setProperty(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    KeyHashes.update(rowKey, impl, rowKey, setKeyHash)
                }
                RuntimeKit.setProperty(impl, rowMaterialized, setModifier)
                val rowScope = RowScopeInstance.INSTANCE
                val sideHeight = 275.0f
                // Both side boxes use the same 275.0f size and weight 1 with fill, so they split
                // the leftover width evenly and the image sits centered between them.
                val leftModifier = rowScope.weight(c_2.f(base, sideHeight), 1.0f, true)
                val rectangle = GraphicsKit.rectangleShape
                BoxKit.box(a_2.b(leftModifier, overlay, rectangle), impl, 0)
                val frame = PainterResources.painterResource(2131231413, impl, 0)
                val tint = (impl.consume(colorsLocal) as AppColors).iconTint
                ImageKit.image(frame, null, null, null, null, 0.0f, TintFilter(tint, 5, FilterFactory.INSTANCE.create(tint, 5)), impl, 56, 60)
                BoxKit.box(a_2.b(rowScope.weight(c_2.f(base, sideHeight), 1.0f, true), overlay, rectangle), impl, 0)
                impl.end(true)
                // Closes the row first; the bottom box is then a sibling of the row inside the
                // column.
                BoxKit.box(a_2.b(ModifierWrappers.wrap(c_2.d(base, 1.0f)), overlay, rectangle), impl, 0)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = PanelRestart(current, changed, 1)
            }
        }

        /**
         * Screen entry point: sets the system bar color, binds the camera, composes
         * scannerContent, then the loading overlay and any dialog.
         */
        @JvmStatic
        fun scannerScreen(
            uiState: ScannerUiState,
            onCloseButtonClick: ScanCallback,
            onSendButtonClick: ScanAction,
            onFlashButtonClick: ScanAction,
            onQrButtonClick: ScanCallback,
            onIdButtonClick: ScanAction,
            cameraController: CameraController?,
            serialNumberText: MutableValue,
            dialogState: DialogState?,
            composer: Composer,
            changed: Int
        ) {
            val base = ModifierCompanion.INSTANCE
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1535100831)
            // The status bar effect is remembered and rebuilt only when the SystemUi handle
            // changes; sideEffect runs it after each successful composition.
            val systemUi = SystemUi.remember(impl)
            val barColor = ColorValue.systemBarColor
            impl.startReplaceGroup(-444763299)
            val systemUiChanged = impl.changed(systemUi)
            var effect = impl.rememberedValue()
            if (systemUiChanged || effect === Composers.empty) {
                effect = StatusBarEffect(systemUi, barColor, 0)
                impl.updateRememberedValue(effect)
            }
            val function = effect as Function0<*>
            impl.end(false)
            RuntimeKit.sideEffect(function, impl)
            val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
            // Uses the passed controller, or a CameraController built from the composition's
            // Context when it is null.
            Widgets.bindCamera(cameraController ?: CameraController(context), impl, 64)
            scannerContent(base, uiState, onCloseButtonClick, onSendButtonClick, onFlashButtonClick, onQrButtonClick, onIdButtonClick,
                serialNumberText, impl, 0)
            // uiState.loading must hold a MutableValue whose value is a Boolean; any other content
            // makes the casts throw.
            LoadingOverlay.overlay(c_2.c, (uiState.loading as MutableValue).value as Boolean, impl, 6, 0)
            // A dialog is shown only when dialogState exists and current() returns non-null; the
            // !! below cannot fail because a non-null dialog implies a non-null dialogState.
            val dialog = if (dialogState != null) {
                dialogState.current()
            } else {
                null
            }
            if (dialog != null) {
                Widgets.dialog(dialog, dialogState!!.onDismiss, impl, 8)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ScannerScreenRestart(uiState, onCloseButtonClick, onSendButtonClick, onFlashButtonClick, onQrButtonClick,
                    onIdButtonClick, cameraController, serialNumberText, dialogState, changed, 2)
            }
        }

        /**
         * Composes the scanner body: a header with title, close button, optional ID and QR buttons
         * and a flash toggle, followed by either qrPanel or serialNumberBar.
         */
        @JvmStatic
        fun scannerContent(
            modifier: UiModifier,
            uiState: ScannerUiState,
            onCloseButtonClick: ScanCallback,
            onSendButtonClick: ScanAction,
            onFlashButtonClick: ScanAction,
            onQrButtonClick: ScanCallback,
            onIdButtonClick: ScanAction,
            serialNumberText: MutableValue,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(930648292)
            // Each of the first seven parameters is checked unconditionally and ORs 4 (changed) or
            // 2 (same) into its slot at bits 3i+1..3i+3.
            var dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changed(uiState)) 32 else 16) or
                (if (impl.changedInstance(onCloseButtonClick)) 256 else 128) or
                (if (impl.changedInstance(onSendButtonClick)) 2048 else 1024) or
                (if (impl.changedInstance(onFlashButtonClick)) 16384 else 8192) or
                (if (impl.changedInstance(onQrButtonClick)) 131072 else 65536) or
                (if (impl.changedInstance(onIdButtonClick)) 1048576 else 524288)
            // serialNumberText, the eighth slot at bits 22..24, is checked only when the caller
            // left those bits 0.
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (impl.changed(serialNumberText)) 8388608 else 4194304)
            }
            // 4793490 is 0x492492, the "same" bit in each of the eight slots; the mask also
            // includes the force bit, so any changed parameter or a forced call composes.
            if ((0x16db6db and dirty) == 4793490 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // c_2.c is appended to the caller's modifier, so the caller's modifiers come first
                // in the chain.
                val contentModifier = modifier.then(c_2.c)
                val centerHorizontally = Alignments.centerHorizontally
                val top = Arrangements.top
                val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, impl, 48)
                val outerKey = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalMap()
                val outerMaterialized = ModifierMaterializer.materialize(impl, contentModifier)
                val nodeFactory = ComposeUiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy
                RuntimeKit.setProperty(impl, outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeSetters.setCompositionLocals
                RuntimeKit.setProperty(impl, outerLocals, setLocals)
                val setKeyHash = ComposeUiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != outerKey) {
                    KeyHashes.update(outerKey, impl, outerKey, setKeyHash)
                }
                val setModifier = ComposeUiNodeSetters.setModifier
                RuntimeKit.setProperty(impl, outerMaterialized, setModifier)
                val base = ModifierCompanion.INSTANCE
                val headerModifier = a_2.b(c_2.u(c_2.d(base, 1.0f)),
                    (impl.consume(ColorLocals.local) as AppColors).overlay, GraphicsKit.rectangleShape)
                val headerPolicy = BoxKit.measurePolicy(Alignments.topStart, false)
                val headerKey = impl.compoundKeyHash
                val headerLocals = impl.currentCompositionLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeKit.setProperty(impl, headerPolicy, setMeasurePolicy)
                RuntimeKit.setProperty(impl, headerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != headerKey) {
                    KeyHashes.update(headerKey, impl, headerKey, setKeyHash)
                }
                RuntimeKit.setProperty(impl, headerMaterialized, setModifier)
                val innerModifier = c_2.d(base, 1.0f)
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, impl, 48)
                val innerKey = impl.compoundKeyHash
                val innerLocals = impl.currentCompositionLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(impl, innerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeKit.setProperty(impl, innerPolicy, setMeasurePolicy)
                RuntimeKit.setProperty(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKey) {
                    KeyHashes.update(innerKey, impl, innerKey, setKeyHash)
                }
                RuntimeKit.setProperty(impl, innerMaterialized, setModifier)
                // dirty and 0x380 passes onCloseButtonClick's slot on as HeaderBar's third
                // parameter.
                HeaderBar.bar(null, (uiState.titleState as MutableIntValue).currentInt(), onCloseButtonClick, impl, dirty and 0x380)
                // Each branch has its own replace group key, so switching visibility replaces the
                // old branch's slots instead of reusing them.
                if ((uiState.idButtonsVisible as MutableValue).value as Boolean) {
                    impl.startReplaceGroup(-325544571)
                    impl.startReplaceGroup(-1257424856)
                    // The wrapper is rebuilt only when onQrButtonClick's slot reads 4 (changed) or
                    // on first composition, so IdQrButtons gets a stable lambda otherwise.
                    val qrChanged = (0x70000 and dirty) == 131072
                    var qrAction = impl.rememberedValue()
                    val empty = Composers.empty
                    if (qrChanged || qrAction === empty) {
                        qrAction = ClickAction(onQrButtonClick, 3)
                        impl.updateRememberedValue(qrAction)
                    }
                    val onQr = qrAction as Function0<*>
                    impl.end(false)
                    impl.startReplaceGroup(-1257421112)
                    val idChanged = (0x380000 and dirty) == 1048576
                    var idAction = impl.rememberedValue()
                    if (idChanged || idAction === empty) {
                        idAction = ClickAction(onIdButtonClick, 4)
                        impl.updateRememberedValue(idAction)
                    }
                    val onId = idAction as Function0<*>
                    impl.end(false)
                    // Both remembered groups are closed before the buttons are emitted, so the
                    // outer replace group holds the two cached actions and the buttons.
                    IdQrButtons.buttons(null, onQr, onId, impl, 0)
                    impl.end(false)
                } else {
                    // The hidden branch inserts a 40.0f spacer in place of the buttons.
                    impl.startReplaceGroup(-325230510)
                    LayoutKit.spacer(impl, c_2.f(base, 40.0f))
                    impl.end(false)
                }
                val gap = 40.0f
                LayoutKit.spacer(impl, c_2.f(base, gap))
                FlashKit.flashButton(null, (uiState.flashOn as MutableValue).value as Boolean, onFlashButtonClick, impl, (dirty shr 6) and 0x380)
                LayoutKit.spacer(impl, c_2.f(base, gap))
                impl.end(true)
                impl.end(true)
                // After the inner column and header box close, the panel or bar is added to the
                // outer column below the header.
                if (uiState.showsScanFrame()) {
                    impl.startReplaceGroup(1985878849)
                    qrPanel(null, impl, 0)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1985921784)
                    // serialNumberText's bits move from 22..24 to 4..6 and onSendButtonClick's
                    // from 10..12 to 7..9, matching serialNumberBar's second and third parameters.
                    serialNumberBar(ModifierWrappers.wrap(base), serialNumberText, onSendButtonClick, impl,
                        ((dirty shr 18) and 0x70) or ((dirty shr 3) and 0x380))
                    impl.end(false)
                }
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestart(modifier, uiState, onCloseButtonClick, onSendButtonClick, onFlashButtonClick, onQrButtonClick,
                    onIdButtonClick, serialNumberText, changed, 4)
            }
        }

        /**
         * Resolves a ScannerViewModel from the nearest ViewModelStoreOwner via a Hilt factory,
         * then composes a scaffold whose content lambda gets the view model, callbacks and camera
         * controller.
         */
        @JvmStatic
        fun scannerRoute(
            cameraController: CameraController?,
            onCloseButtonClick: ScanCallback,
            onSendButtonClick: ScanAction,
            onFlashButtonClick: ScanAction,
            onQrButtonClick: ScanCallback,
            onIdButtonClick: ScanAction,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-383381652)
            impl.startReplaceableGroup(1890788296)
            // Composing outside any ViewModelStoreOwner throws here before anything is emitted.
            val current: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.`$stable`)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltFactories.create(current, impl)
            impl.startReplaceableGroup(1729797275)
            // Owners with a default factory supply their creation extras; others get
            // CreationExtras.Empty.
            val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory) {
                current.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Keyed by ScannerViewModel's class in the owner's store, so recomposition and other
            // callers with the same owner receive the same instance.
            val model: ViewModel = ViewModelKt.viewModel(ScannerViewModel::class.java, current, null, factory, extras, impl, 36936, 0)
            impl.end(false)
            impl.end(false)
            val viewModel = model as ScannerViewModel
            // The content lambda is remembered under a fixed key, so recomposing the route does
            // not create a new lambda for the scaffold.
            ScaffoldKit.scaffold(null, null, 0L, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.remember(321973959, impl,
                    ScannerContentLambda(viewModel, onCloseButtonClick, onSendButtonClick, onFlashButtonClick, onQrButtonClick,
                        onIdButtonClick, cameraController)), impl, 12582912, 127)
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block also captures the resolved viewModel.
                scope.block = ScannerRouteRestart(cameraController, onCloseButtonClick, onSendButtonClick, onFlashButtonClick, onQrButtonClick,
                    onIdButtonClick, viewModel, changed)
            }
        }

        // Sums the distances between neighbouring points and reports whether the spread is larger vertically than horizontally.
        @JvmStatic
        fun isPointSpreadWide(points: ArrayList<*>): Boolean {
            // Returns true when the summed horizontal distance between neighbouring points exceeds
            // the summed vertical distance. Fewer than two points returns true without looking at
            // them.
            if (points.size < 2) {
                return true
            }

            val deltas: List<Any?>
            if (points.size != 0 && points.size != 1) {
                // One delta per neighbouring pair holds the absolute x and y differences, so n
                // points give n-1 deltas.
                val offsets = ArrayList<Any?>()
                deltas = offsets
                var previous = points[0]
                val lastIndex = points.lastIndex
                var index = 0
                while (index < lastIndex) {
                    index++
                    val next = points[index]
                    val nextPoint = next as DetectedPoint
                    val previousPoint = previous as DetectedPoint
                    // Example: points (0,0), (10,2), (20,3) give deltas (10,2) and (10,1).
                    val packed = FlashKit.packOffset(
                        Math.abs(PackedOffset.x(previousPoint.position().packedValue()) - PackedOffset.x(nextPoint.position().packedValue())),
                        Math.abs(PackedOffset.y(previousPoint.position().packedValue()) - PackedOffset.y(nextPoint.position().packedValue()))
                    )
                    offsets.add(PackedOffset(packed))
                    previous = next
                }
            } else {
                deltas = emptyList()
            }

            // With at least two points there is at least one delta; the deltas are summed with
            // PackedOffset.plus. Example: (10,2) + (10,1) = (20,3).
            val total: Long
            if (deltas.size == 1) {
                total = (deltas.first() as PackedOffset).packed
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator: Any? = deltas.first()
                val lastIndex = deltas.lastIndex
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val value = (deltas[index] as PackedOffset).packed
                        val sum = PackedOffset.plus((accumulator as PackedOffset).packed, value)
                        accumulator = PackedOffset(sum)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                total = (accumulator as PackedOffset).packed
            }

            val x = PackedOffset.x(total)
            // Strict comparison: with total (20,3), 3 < 20 returns true; equal totals return
            // false.
            return PackedOffset.y(total) < x
        }

        /**
         * Throws IllegalArgumentException with the given message when condition is false; does
         * nothing otherwise.
         */
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Delegates with a fixed default message.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?) {
            requireNonNull(obj, "Argument must not be null")
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Makes a new Hashtable with the same key and value references, so later puts or removes
         * on the copy leave the source alone while shared values stay shared.
         */
        @JvmStatic
        fun copyHashtable(hashtable: Hashtable<Any?, Any?>): Hashtable<Any?, Any?> {
            val hashtable2 = Hashtable<Any?, Any?>()
            val keys = hashtable.keys()

            while (keys.hasMoreElements()) {
                val key = keys.nextElement()
                hashtable2[key] = hashtable[key]
            }

            return hashtable2
        }

        /**
         * Returns a new array of newLength holding the leading elements of values. Example:
         * [1,2,3] with 5 gives [1,2,3,0,0]; with 2 gives [1,2]. A negative newLength throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun copyFloatArray(values: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = values.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            // Copies only as many elements as both arrays hold; the rest keep FloatArray's default
            // 0.0f.
            val count = Math.min(newLength, length)
            val copy = FloatArray(newLength)
            System.arraycopy(values, 0, copy, 0, count)
            return copy
        }

        /**
         * Splits a path-data string at command letters and turns each segment into a PathNode
         * holding the letter and its numbers. Example: "M10-5.5.5z" gives M with [10, -5.5, 0.5]
         * and z with no numbers.
         */
        @JvmStatic
        fun parsePathData(str: String): Array<PathNode> {
            val nodes = ArrayList<PathNode>()
            var start = 0
            var end = 1

            // start marks the current segment's letter; end scans forward from the character after
            // it.
            while (end < str.length) {
                // Advance to the next command letter; 'e' and 'E' belong to exponents.
                while (end < str.length) {
                    val charAt = str[end]
                    if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                        break
                    }
                    end++
                }

                // Segments holding only whitespace or control characters are skipped.
                val token = str.substring(start, end).trim { it <= ' ' }
                if (token.isNotEmpty()) {
                    val params: FloatArray
                    // z and Z take no numbers, so anything after them in the segment is not
                    // parsed.
                    if (token[0] != 'z' && token[0] != 'Z') {
                        try {
                            // Sized to the segment length, which is an upper bound on how many
                            // numbers it can hold; the excess is trimmed by copyFloatArray.
                            val values = FloatArray(token.length)
                            val length = token.length
                            var count = 0
                            // Starts at 1 to skip the command letter.
                            var position = 1

                            while (position < length) {
                                var afterExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                var startsNextNumber = false
                                var cursor = position

                                // Scans one number. A space or comma ends it; a minus sign or a
                                // second dot ends it and also starts the next number.
                                while (cursor < token.length) {
                                    val charAt = token[cursor]
                                    if (charAt != ' ') {
                                        if (charAt != 'E' && charAt != 'e') {
                                            when (charAt) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> {
                                                    // A minus sign at the number's start or right after
                                                    // an exponent letter stays part of the number, so
                                                    // "1e-5" is one value while "10-5" is two.
                                                    if (cursor != position && !afterExponent) {
                                                        afterExponent = false
                                                        endOfNumber = true
                                                        startsNextNumber = true
                                                    } else {
                                                        afterExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot starts a new number. Example: "5.5.5"
                                                    // reads as 5.5 followed by .5.
                                                    if (!seenDot) {
                                                        afterExponent = false
                                                        seenDot = true
                                                    } else {
                                                        afterExponent = false
                                                        endOfNumber = true
                                                        startsNextNumber = true
                                                    }
                                                }
                                                else -> {
                                                    afterExponent = false
                                                }
                                            }
                                        } else {
                                            // Marks the next character as following an exponent so
                                            // a sign there does not split the number.
                                            afterExponent = true
                                        }
                                    } else {
                                        // Whitespace and commas end the number and are consumed.
                                        afterExponent = false
                                        endOfNumber = true
                                    }

                                    if (endOfNumber) {
                                        break
                                    }

                                    cursor++
                                }

                                if (position < cursor) {
                                    values[count] = token.substring(position, cursor).toFloat()
                                    count++
                                }

                                // A minus or dot that starts the next number is not consumed, so
                                // the next pass begins on it; separators are skipped by the +1.
                                position = if (startsNextNumber) cursor else cursor + 1
                            }

                            params = copyFloatArray(values, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$token\"", e)
                        }
                    } else {
                        params = FloatArray(0)
                    }

                    nodes.add(PathNode(token[0], params))
                }

                start = end
                end++
            }

            // Adds the last command when it is a single trailing letter the loop stopped before,
            // as with the final z in the example; the empty string yields an empty array.
            if (end - start == 1 && start < str.length) {
                nodes.add(PathNode(str[start], FloatArray(0)))
            }

            return nodes.toTypedArray()
        }

        /**
         * Returns a new array with a new PathNode built from each element, so replacing array
         * slots in the copy does not affect the source.
         */
        @JvmStatic
        fun copyPathData(all: Array<PathNode>): Array<PathNode> {
            return Array(all.size) { i -> PathNode(all[i]) }
        }

        /**
         * Orders doubles with ordinary comparison, so 0.0 and -0.0 compare equal. NaN sorts below
         * every other value and two NaNs compare equal. Example: (NaN, 1.0) gives -1 and (1.0,
         * NaN) gives 1.
         */
        @JvmStatic
        fun compareDoubles(d: Double, d2: Double): Int {
            return when {
                d < d2 -> {
                    -1
                }
                d > d2 -> {
                    1
                }
                d == d2 -> {
                    0
                }
                // Reached only when at least one argument is NaN.
                !d2.isNaN() -> {
                    -1
                }
                !d.isNaN() -> {
                    1
                }
                else -> 0
            }
        }

        /**
         * Bit 0 of mask selects KindFilter.ALL and ignores filter, which may then be null; names
         * are never filtered.
         */
        @JvmStatic
        fun collectItems(scope: MemberScope, filter: KindFilter?, mask: Int): Collection<*> {
            val kindFilter = if ((mask and 1) != 0) KindFilter.ALL else filter
            return scope.contributedItems(kindFilter, NameFilters.ALL)
        }

        /**
         * Combines two rotations in degrees: for opposite facing it is source minus destination,
         * otherwise their sum, both modulo 360. Example: destination 90, source 270 gives 180 when
         * opposite and 0 otherwise.
         */
        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            // The +360 keeps the difference non-negative when both inputs lie in 0..359, so the
            // result stays in 0..359.
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (destRotationDegrees + sourceRotationDegrees) % 360
            }

            // The debug log is built only when the logger allows level 3 for this tag.
            if (Logger.isLoggable(3, "CameraOrientationUtil")) {
                Logger.debug("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result")
            }

            return result
        }

        // Uses the bidi run direction when the offset shares its line with a neighbour, else the paragraph direction.
        @JvmStatic
        fun getWordRange(textLayout: TextLayoutInfo, offset: Int): TextDirection {
            // Offsets run from 0 to the text length, since the neighbour checks below compare
            // against both.
            val input = textLayout.layoutInput

            // Empty text has no lines to query, so it goes straight to the paragraph direction.
            if (input.text.text.length != 0) {
                val line = textLayout.lineForOffset(offset)
                // Example: in single-line text "ab", offset 2 shares a line with offset 1, so the
                // bidi run direction is returned; an offset alone on its line gets the paragraph
                // direction.
                if (offset != 0 && line == textLayout.lineForOffset(offset - 1) ||
                    offset != input.text.text.length && line == textLayout.lineForOffset(offset + 1)) {
                    return textLayout.bidiRunDirection(offset)
                }
            }

            return textLayout.paragraphDirection(offset)
        }
    }

    /**
     * Declared without a body; subclasses decide how the next link and thread of a WaiterNode are
     * stored.
     */
    abstract fun setNextWaiter(waiter: WaiterNode, next: WaiterNode)

    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread)

    /**
     * The accept family takes one value each of several types, or none; each subclass defines what
     * accepting does.
     */
    abstract fun acceptItem(item: Item)

    abstract fun acceptDouble(value: Double)

    abstract fun acceptNone()

    abstract fun acceptLong(value: Long)

    abstract fun acceptString(value: String)

    /**
     * Two names are equal when they have the same number of RDNs and each RDN of first matches a
     * distinct RDN of second under RdnUtils.sameRdn, in any order.
     */
    override fun isEqual(first: DistinguishedName, second: DistinguishedName): Boolean {

        val rdns = first.rdns()
        val otherRdns = second.rdns()

        // A size mismatch returns false before any RDN is compared.
        if (rdns.size != otherRdns.size) return false

        // Search from the end when the first attribute types differ, as the order may be reversed.
        val reverse = if ((rdns[0].firstAttribute() != null) && (otherRdns[0].firstAttribute() != null))
            !rdns[0].firstAttribute()!!.type.matches(otherRdns[0].firstAttribute()!!.type) else false

        // Matched entries of otherRdns are set to null, so each RDN of second is used at most
        // once; a duplicate in first needs its own duplicate in second.
        var i = 0
        while (i != rdns.size) {
            val rdn = rdns[i]
            // Example: first [CN=a, O=b] and second [O=b, CN=a] have different first types, so the
            // scan runs from the end and finds CN=a at index 1, then O=b at index 0, returning
            // true.
            if (reverse) {
                var j = otherRdns.size - 1
                while (true) {
                    if (j < 0) {
                        return false
                    }
                    val candidate = otherRdns[j]
                    if (candidate != null && RdnUtils.sameRdn(rdn, candidate)) {
                        // The array returned by second.rdns() is written to here.
                        otherRdns[j] = null
                        break
                    }
                    j--
                }
            } else {
                var j = 0
                while (true) {
                    if (j == otherRdns.size) {
                        return false
                    }
                    val candidate = otherRdns[j]
                    if (candidate != null && RdnUtils.sameRdn(rdn, candidate)) {
                        otherRdns[j] = null
                        break
                    }
                    j++
                }
            }
            i++
        }
        return true
    }

    /**
     * Takes a future with expected and update values and returns the Boolean the subclass reports;
     * the three swap methods differ only in the field type they handle.
     */
    abstract fun swapListeners(future: FutureState, expected: ListenerNode, update: ListenerNode): Boolean

    abstract fun swapValue(future: FutureState, expected: Any?, update: Any?): Boolean

    abstract fun swapWaiters(future: FutureState, expected: WaiterNode, update: WaiterNode): Boolean
}
