/*
 * Implements one three-argument function object whose integer kind picks which body runs against
 * the single captured target. The bodies are of four sorts: Compose content that emits text,
 * images, columns, rows and boxes; measure blocks that size and place a child; modifier factories
 * that remember and return a value; and a drag callback. invoke switches on kind, casts target to
 * the type that branch expects and reads its arguments by position, so pairing a kind with a
 * target of another type makes the cast throw. Kind 1 builds a size state and wraps it in a new
 * kind 0 instance, so the two work together as a sizing modifier and its measure step.
 */
@file:Suppress("UNCHECKED_CAST")

package text

import align.TextAlignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import asyncimage.AsyncImages
import asyncimage.LoaderLocals
import asyncimage.Transforms
import callbacks.ProviderLambda
import common.BottomSheetState
import common.ContentPadding
import confirm.ActionLambda
import confirm.ConfirmState
import detail.InfoRows
import detail.SubscriptionDetails
import dialog.DialogUiState
import dialog.LocalDialogImage
import dialog.RemoteDialogImage
import font.FontWeightValue
import graphics.BasicShapes
import graphics.BlendFilters
import graphics.TintFilter
import header.HeaderImages
import helpers.NodeUpdates
import image.Images
import image.LabeledValues
import input.PointerChange
import items.ItemViews
import kotlin.jvm.internal.Lambda
import label.LabelState
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetsConsumingModifier
import layout.InsetsPadding
import layout.InsetsSpec
import layout.PaddingSpec
import layout.RowPolicies
import layout.Spacers
import localimage.LocalImages
import location.LocationViewModel
import material.IconButtons
import material.Texts
import measure.ContentScales
import measure.MeasurableNode
import measure.MeasuringScope
import model.AddressInfo
import model.InfoCard
import model.ListEntry
import model.VehicleStatus
import modifiers.ModifierBuilderLambda
import node.NodeOps
import overlay.OverlayContent
import overlay.OverlayState
import painter.Painters
import payment.FlowType
import payment.PaymentState
import photo.PhotoState
import placeholder.Placeholders
import placement.PlacementBlock
import plan.DetailSheet
import platform.UiLocals
import registration.FlowScreen
import remoteimage.RemoteImages
import request.RequestBuilder
import res.ResourceHelpers
import reservation.SupportActionLambda
import reservation.SupportSheetState
import runtime.RuntimeOps
import runtime.RuntimeSingletons
import runtime.StateHolder
import runtime.ValueState
import selection.SelectionController
import selection.SizeCallbackLambda
import shape.RoundedShapes
import sheet.BottomSheetBody
import slots.PhotoSlotLambda
import status.StatusViewModel
import style.TextStyleData
import support.SupportSheet
import tags.Chips
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import topbar.TopBarActions
import topbar.TopBarContent
import transition.CrossfadeFactory
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.UiModifier
import unit.PackedConstraints
import unit.PackedSize
import vehicle.ActionState

/**
 * Shared body of several composable, modifier and measure lambdas; [kind] selects which one runs on [target].
 */
@OptIn(InternalComposeApi::class)
class ComposeLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Binds a PaymentState to kind 4, the branch that casts target to PaymentState and renders the
     * selected card summary.
     */
    constructor(paymentState: PaymentState) : this(paymentState, 4)

    /**
     * Kind 19 reads the pointer change from the second argument, takes its position and passes it
     * to onDrag on the observer of target, which must be a DragHandler. The first and third
     * arguments are ignored, and the result is always Unit.
     */
    private fun onDragChange(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val change = arg2 as PointerChange
        val position = change.position
        (target as DragHandler).observer.onDrag(position)
        return Unit
    }

    /**
     * Kind 20 is a content slot that renders BottomSheetBody for the BottomSheetState held in
     * target.
     */
    private fun sheetContent(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        // The flags arrive as a Number and are unboxed with toInt(), so a third argument that is
        // not a Number throws here.
        val changed = (arg3 as Number).toInt()
        // When the flags masked with 0x51 equal 16 and composer.skipping is true, the body is
        // skipped and the earlier output stays. For example, flags 16 give 16 and may skip, while
        // flags 17 give 17 and always run the body. The same test guards every composable kind
        // below that takes its flags this way.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BottomSheetBody.INSTANCE.render(target as BottomSheetState, null, composer, 384)
        }
        return Unit
    }

    /**
     * Kind 21 shows the string for the labelRes of the LabelState in target, read through intValue
     * each time the body runs, in the body style of the current typography.
     */
    private fun buttonLabel(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = ResourceHelpers.stringResource(composer, (target as LabelState).labelRes.intValue)
            // Typography is read through composer.consume, so the text follows whatever
            // AppTypography the surrounding composition provides.
            val typographyLocal = TypographyLocals.localTypography
            Texts.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as AppTypography).bodyStyle, composer, 0, 0, 65534)
        }
        return Unit
    }

    /**
     * Kind 22 builds one column for the InfoCard in target: title, a 4f spacer, description, a 20f
     * spacer, then detail and note in caption style with the secondary text colour. Everything
     * emitted between startReusableNode and the closing endNode becomes a child of that column.
     */
    private fun infoCardContent(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val horizontalPadding = 24f
            // The value 24f goes to a_2.n and again to a_2.p, and 20f goes to a_2.p. Together
            // these build the column modifier in two chained steps from EmptyModifier.
            val padded = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0f, 2)
            val bottomPadding = 20f
            val contentModifier = androidx.compose.foundation.layout.a_2.p(padded, 0f, horizontalPadding, 0f, bottomPadding, 5)
            // This is the measure policy for a top-arranged, start-aligned column, and it is
            // installed on the node below through setNodeProperty.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            // Emits the column's layout node
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, contentModifier)
            val factory = NodeOps.constructor
            // The node is created through factory only while the composer is inserting; on later
            // passes useNode picks up the existing node. The property setters that follow apply to
            // that node, so they must stay after startReusableNode and before endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.setNodeProperty(composer, columnPolicy, NodeOps.setMeasurePolicy)
            RuntimeOps.setNodeProperty(composer, localMap, NodeOps.setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            // The key hash is written only when the node is new or the value in the current slot
            // differs from hash. An unchanged hash on recomposition therefore causes no write.
            if (composer.inserting || composer.rememberedValue() != hash) {
                NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            RuntimeOps.setNodeProperty(composer, materialized, NodeOps.setModifier)
            // All four texts of the card read their strings from this one InfoCard instance on
            // each run of the body.
            val card = target as InfoCard
            val title = card.title
            val typographyLocal = TypographyLocals.localTypography
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as AppTypography).titleStyle, composer, 0, 0, 65534)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
            Texts.text(card.description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as AppTypography).bodyStyle, composer, 0, 0, 65534)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, bottomPadding))
            val detail = card.detail
            val colorsLocal = ColorLocals.localColors
            // Detail and note use textSecondary from the current AppColors and captionStyle from
            // the current AppTypography; title and description use the default colour.
            Texts.text(detail, null, (composer.consume(colorsLocal) as AppColors).textSecondary, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as AppTypography).captionStyle, composer,
                0, 0, 65530)
            Texts.text(card.note, null, (composer.consume(colorsLocal) as AppColors).textSecondary, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as AppTypography).captionStyle,
                composer, 0, 0, 65530)
            // This closes the column opened by startReusableNode above. Each emitted node needs
            // exactly one endNode.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Kind 23 shows the label of the button in the ActionState held in target, in label style,
     * behind the same skip test as kind 20.
     */
    private fun throttledButtonLabel(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = (target as ActionState).button.label
            val typographyLocal = TypographyLocals.localTypography
            Texts.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as AppTypography).labelStyle, composer, 0, 0, 65534)
        }
        return Unit
    }

    /**
     * Kind 24 is a modifier factory that ignores its first argument and returns an
     * InsetsConsumingModifier built from the Function1 in target. It is rebuilt only when
     * composer.changed(block) reports a different block or the slot still holds Composer.Empty.
     * Repeated recompositions with the same block therefore return the same instance.
     */
    private fun consumedInsetsModifier(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        (arg3 as Number).toInt()
        composer.startReplaceGroup(-1608161351)
        val block = target as Function1<Any?, Unit>
        val blockChanged = composer.changed(block)
        var remembered = composer.rememberedValue()
        if (blockChanged || remembered === Composer.Empty) {
            remembered = InsetsConsumingModifier(block)
            composer.updateRememberedValue(remembered)
        }
        val result = remembered as InsetsConsumingModifier
        composer.endReplaceGroup()
        return result
    }

    /**
     * Dispatches on kind. Kinds 0 and 16 take a MeasuringScope, a MeasurableNode and
     * PackedConstraints and return a layout result. Kind 19 takes a pointer change in its second
     * argument. Kinds 1, 5, 17, 24 and any unmatched kind take a Composer and flags in positions
     * two and three and return a value. Every other kind is a composable body that returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This is the shared starting modifier for branches that chain modifiers from
        // EmptyModifier.INSTANCE.
        val baseModifier = EmptyModifier.INSTANCE
        // rememberedValue returns this sentinel for a slot that was never written. Each remember
        // step below compares against it with === to decide whether to build its value.
        val empty = Composer.Empty
        return when (kind) {
            // Kind 0 is the measure block that kind 1 creates around a TextFieldSizeState. The
            // packed size keeps width in the upper 32 bits and height in the lower 32, and each
            // half is clamped into the incoming min..max range. For example, width 300 and height
            // 48 under width 0..200 and height 0..1000 give 200 and 48.
            0 -> {
                val scope = arg1 as MeasuringScope
                val measurable = arg2 as MeasurableNode
                val constraints = (arg3 as PackedConstraints).value
                // Size is read from the state at measure time, so updates that kind 1 makes in
                // place take effect on the next measure without a new block.
                val size = (target as TextFieldSizeState).size
                // The clamped width and height, the original constraints and the fixed values 0, 0
                // and 10 go to PackedConstraints.copy, and the child is measured against what that
                // returns.
                val placeable = measurable.measure(
                    PackedConstraints.copy(
                        constraints,
                        (size shr 32).toInt().coerceIn(
                            PackedConstraints.minWidth(constraints),
                            PackedConstraints.maxWidth(constraints)
                        ),
                        0,
                        (size and 0xffffffffL).toInt().coerceIn(
                            PackedConstraints.minHeight(constraints),
                            PackedConstraints.maxHeight(constraints)
                        ),
                        0,
                        10
                    )
                )
                // The child's measured size becomes this layout's size, and the child is placed
                // through PlacementLambda with index 0.
                MeasuringScope.layoutResult(scope, placeable.width, placeable.height, PlacementLambda(placeable, 0))
            }
            // Kind 1 is a modifier factory for the TextStyleData in target. Four remember steps
            // run in a fixed order: resolved style, typeface state, size state, measure block.
            // Each rememberedValue call reads the next slot of this group, so adding, removing or
            // reordering a step would make the later reads land on the wrong slot.
            1 -> {
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(UiLocals.density)
                val fontResolver = composer.consume(UiLocals.fontFamilyResolver)
                val layoutDirection = composer.consume(UiLocals.layoutDirection)
                val style = target as TextStyleData
                // Defaults are resolved again only when the style or the layout direction changes;
                // density and the font resolver play no part in this step.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var remembered = composer.rememberedValue()
                if (styleChanged || remembered === empty) {
                    remembered = ResourceHelpers.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(remembered)
                }
                val resolvedStyle = remembered as TextStyleData
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                var typefaceHolder = composer.rememberedValue()
                // The typeface is resolved again when the font resolver or the resolved style
                // changes. A missing weight falls back to FontWeightValue.NORMAL, a missing font
                // style to 0 and missing synthesis to 1.
                if (fontChanged || typefaceHolder === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    val weight = fontWeight ?: FontWeightValue.NORMAL
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    typefaceHolder = fontResolver.resolve(fontFamily, weight, styleValue, synthesisValue)
                    composer.updateRememberedValue(typefaceHolder)
                }
                // The resolver result is held as a ValueState. Its current value is read both when
                // the size state is first built and on every pass through the check below.
                val typefaceState = typefaceHolder as ValueState
                var sizeHolder = composer.rememberedValue()
                // The size state is created once, only while its slot is empty, with no key. Later
                // input changes are applied to this same instance by the check that follows, so it
                // survives recompositions.
                if (sizeHolder === empty) {
                    val initialTypeface = typefaceState.value
                    val newState = TextFieldSizeState()
                    sizeHolder = newState
                    newState.layoutDirection = layoutDirection
                    newState.density = density
                    newState.fontResolver = fontResolver
                    newState.style = style
                    newState.typeface = initialTypeface
                    // The first size is computed from the style as given, density and font
                    // resolver when the state is created.
                    newState.size = DefaultTextSize.compute(style, density, fontResolver)
                    composer.updateRememberedValue(sizeHolder)
                }
                val sizeState = sizeHolder as TextFieldSizeState
                val typeface = typefaceState.value
                // If any of the five cached inputs differs from the current value, all five are
                // overwritten and size is recomputed from the resolved style, density and font
                // resolver. Otherwise size is left as it is. Layout direction is compared by
                // identity and the other four with equals.
                if (layoutDirection !== sizeState.layoutDirection || density != sizeState.density ||
                    fontResolver != sizeState.fontResolver || resolvedStyle != sizeState.style ||
                    typeface != sizeState.typeface
                ) {
                    sizeState.layoutDirection = layoutDirection
                    sizeState.density = density
                    sizeState.fontResolver = fontResolver
                    sizeState.style = resolvedStyle
                    sizeState.typeface = typeface
                    sizeState.size = DefaultTextSize.compute(resolvedStyle, density, fontResolver)
                }
                // changedInstance compares by identity, so a new measure block is made only when a
                // different TextFieldSizeState instance arrives. Updates made in place above keep
                // the same block.
                val stateChanged = composer.changedInstance(sizeState)
                var measureBlock = composer.rememberedValue()
                if (stateChanged || measureBlock === empty) {
                    // A new ComposeLambda of kind 0 wraps this size state; the kind 0 branch shows
                    // how it clamps and measures.
                    measureBlock = ComposeLambda(sizeState, 0)
                    composer.updateRememberedValue(measureBlock)
                }
                // The remembered measure block and EmptyModifier go to a_2.b, and what that call
                // returns is the result of this factory.
                val sized = androidx.compose.ui.layout.a_2.b(
                    baseModifier,
                    measureBlock as Function3<Any?, Any?, Any?, Any?>
                )
                composer.endReplaceGroup()
                sized
            }
            // Kind 2 builds one column for the SubscriptionDetails in target. It holds a title, a
            // fixed info row, a row whose value depends on isActive, a third row only when
            // isActive is true, and a closing spacer.
            2 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // Emits the column's layout node
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.setNodeProperty(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    RuntimeOps.setNodeProperty(composer, localMap, NodeOps.setLocals)
                    val setHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    RuntimeOps.setNodeProperty(composer, materialized, NodeOps.setModifier)
                    val topPadding = 14f
                    val sidePadding = 16f
                    // The title modifier gets 16f on both sides, 14f at the top and 0f at the
                    // bottom. The same 14f goes again to c_2.o for the closing spacer.
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, sidePadding, topPadding, sidePadding, 0f, 8)
                    val title = ResourceHelpers.stringResource(composer, 2131886422)
                    val typographyLocal = TypographyLocals.localTypography
                    val labelStyle = (composer.consume(typographyLocal) as AppTypography).labelStyle
                    Texts.text(title, titleModifier, (composer.consume(ColorLocals.localColors) as AppColors).textPrimary,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528)
                    InfoRows.row(2131886404, 2131887779, 0, composer)
                    val details = target as SubscriptionDetails
                    // The value resource of this row follows isActive, while the resources of the
                    // first row never change.
                    InfoRows.row(2131886406, if (details.isActive) 2131887776 else 2131887777, 0, composer)
                    // The conditional row sits in its own replace group, so toggling isActive adds
                    // or removes only that row without disturbing the slots of what follows.
                    composer.startReplaceGroup(878160893)
                    if (details.isActive) {
                        InfoRows.row(2131886405, 2131887778, 0, composer)
                    }
                    composer.endReplaceGroup()
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, topPadding))
                    // This ends the column node opened above; the skip branch never opens one.
                    composer.endNode()
                }
                Unit
            }
            // Kind 3 shows a single text whose resource depends on currentFlow() of the FlowScreen
            // in target. FlowType.ACCOUNT_REGISTRATION selects one id and every other flow selects
            // the other. No style is passed.
            3 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        ResourceHelpers.stringResource(
                            composer,
                            if ((target as FlowScreen).currentFlow() == FlowType.ACCOUNT_REGISTRATION) 2131886296 else 2131886363
                        ),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Kind 4 builds an outer column holding one row, arranged with spaceBetween and
            // centred vertically. The row has a heading at its start and, after it, either a
            // column with the selected card's summary and masked number or a no-card text in the
            // hint colour.
            4 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val topArrangement = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignments.start, composer, 0)
                    // Emits the outer column's layout node
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four node setters and factory are kept in locals because the outer
                    // column, the row and, when present, the card column all use them.
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    RuntimeOps.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    RuntimeOps.setNodeProperty(composer, localMap, setLocals)
                    val setHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    RuntimeOps.setNodeProperty(composer, materialized, setModifier)
                    val centerVertically = Alignments.centerVertically
                    val spaceBetween = Arrangements.spaceBetween
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0f, 12f, 1
                    )
                    // This is the row policy for spaceBetween arrangement and vertical centring,
                    // installed on the row node emitted next.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    // Emits the row's layout node
                    val rowHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
                    RuntimeOps.setNodeProperty(composer, rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeUpdates.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    RuntimeOps.setNodeProperty(composer, rowMaterialized, setModifier)
                    val heading = ResourceHelpers.stringResource(composer, 2131887163)
                    val colorsLocal = ColorLocals.localColors
                    val headingColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                    val edgePadding = 16f
                    Texts.text(heading, androidx.compose.foundation.layout.a_2.p(modifier, edgePadding, 0f, 0f, 0f, 14),
                        headingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064)
                    val paymentState = target as PaymentState
                    // The card and no-card branches each run in a replace group with its own key.
                    // When selectedCard() changes from null to a card or back, the old branch's
                    // group and nodes are replaced rather than matched against the other branch.
                    if (paymentState.selectedCard() != null) {
                        composer.startReplaceGroup(1908008513)
                        // The card column uses end alignment, unlike the start alignment of the
                        // outer column.
                        val cardColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignments.end, composer, 48)
                        // Emits the card column's layout node
                        val cardHash = composer.compoundKeyHash
                        val cardLocalMap = composer.currentCompositionLocalMap
                        val cardMaterialized = ComposedModifiers.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeOps.setNodeProperty(composer, cardColumnPolicy, setMeasurePolicy)
                        RuntimeOps.setNodeProperty(composer, cardLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != cardHash) {
                            NodeUpdates.updateCompositeKeyHash(cardHash, composer, cardHash, setHash)
                        }
                        RuntimeOps.setNodeProperty(composer, cardMaterialized, setModifier)
                        // selectedCard() is called again for each field read here. The !! relies
                        // on it still returning the card that the check above found to be
                        // non-null.
                        val brandCard = paymentState.selectedCard()!!
                        val monthCard = paymentState.selectedCard()!!
                        val expiryMonth = monthCard.expiryMonth
                        val yearCard = paymentState.selectedCard()!!
                        val expiryYear = yearCard.expiryYear
                        // Brand, expiry month and expiry year fill the format arguments of the
                        // summary string in that order.
                        val formatArgs = arrayOf<Any?>(brandCard.brand, expiryMonth, expiryYear)
                        val cardSummary = ResourceHelpers.formattedStringResource(2131887162, formatArgs, composer)
                        val summaryModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, edgePadding, 0f, 11)
                        val typographyLocal = TypographyLocals.localTypography
                        val summaryStyle = (composer.consume(typographyLocal) as AppTypography).infoStyle
                        Texts.text(cardSummary, summaryModifier, (composer.consume(colorsLocal) as AppColors).textPrimary,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 48, 0, 65528)
                        val lastFourCard = paymentState.selectedCard()!!
                        // For example, lastFour "4242" gives "****4242".
                        val maskedNumber = "****" + lastFourCard.lastFour
                        val numberModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, edgePadding, 0f, 11)
                        val numberStyle = (composer.consume(typographyLocal) as AppTypography).infoStyle
                        Texts.text(maskedNumber, numberModifier, (composer.consume(colorsLocal) as AppColors).textPrimary,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, numberStyle, composer, 48, 0, 65528)
                        // This closes the card column. The endReplaceGroup that follows closes its
                        // branch group, and the order matters because the node was opened inside
                        // that group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1909204028)
                        val noCard = ResourceHelpers.stringResource(composer, 2131887164)
                        val noCardModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, edgePadding, 0f, 11)
                        val noCardStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).infoStyle
                        Texts.text(noCard, noCardModifier, (composer.consume(colorsLocal) as AppColors).textHint,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noCardStyle, composer, 48, 0, 65528)
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the row and the second closes the outer column.
                    // Removing either would leave the node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                }
                Unit
            }
            // Kind 5 is a modifier factory for the SelectionController in target, applied to the
            // modifier passed as the first argument. It keeps a size state starting at
            // PackedSize(0L), a provider rebuilt when the controller instance changes and a size
            // callback rebuilt when density changes. Both are combined through composedWith on
            // that modifier.
            5 -> {
                val modifier = arg1 as UiModifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(UiLocals.density)
                var sizeHolder = composer.rememberedValue()
                if (sizeHolder === empty) {
                    // This state is created once with no key, so the stored size outlives changes
                    // to the controller and to density. The provider and the callback both receive
                    // this same state.
                    sizeHolder = RuntimeOps.mutableStateOf(PackedSize(0L), RuntimeSingletons.defaultPolicy)
                    composer.updateRememberedValue(sizeHolder)
                }
                val sizeState = sizeHolder as StateHolder
                val controller = target as SelectionController
                val controllerChanged = composer.changedInstance(controller)
                var provider = composer.rememberedValue()
                if (controllerChanged || provider === empty) {
                    // ProviderLambda receives variant 22, the controller and the size state, and
                    // this remembered instance is reused until controllerChanged is true.
                    provider = ProviderLambda(22, controller, sizeState)
                    composer.updateRememberedValue(provider)
                }
                val centerProvider = provider as Function0<Any?>
                val densityChanged = composer.changed(density)
                var callback = composer.rememberedValue()
                if (densityChanged || callback === empty) {
                    // SizeCallbackLambda receives the current density, the shared size state and
                    // variant 1; a new density produces a new callback.
                    callback = SizeCallbackLambda(density, sizeState, 1)
                    composer.updateRememberedValue(callback)
                }
                val sizeCallback = callback as Function1<Any?, Any?>
                val result = ComposedModifiers.composedWith(modifier, ModifierBuilderLambda(5, centerProvider, sizeCallback))
                composer.endReplaceGroup()
                result
            }
            // Kind 6 shows the label of the button in the ConfirmState held in target, in the
            // button style of the current typography.
            6 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val button = (target as ConfirmState).button
                    val typographyLocal = TypographyLocals.localTypography
                    val buttonStyle = (composer.consume(typographyLocal) as AppTypography).buttonStyle
                    Texts.text(button.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle,
                        composer, 0, 0, 65534)
                }
                Unit
            }
            // Kind 7 is content that receives a PaddingSpec. It emits a box whose modifier starts
            // from that padding through a_2.k and then c_2.c. The box holds the OverlayContent
            // header with topCenter and the footer with bottomCenter, and the footer shows the
            // message of the OverlayState in target.
            7 -> {
                val paddingValues = arg1 as PaddingSpec
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Unless the caller already set bits in 0xe, the flags gain 4 when paddingValues
                // changed and 2 when it did not. For example, flags 16 with the same padding give
                // 18, and 18 masked with 0x5b stays 18, so the body may skip. With new padding
                // they give 20, which masks to 16, and the box is rebuilt.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, paddingValues)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    // Emits the box's layout node
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The box modifier is materialized against this composer before the node
                    // starts, just like the column and row modifiers elsewhere.
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.setNodeProperty(composer, boxPolicy, NodeOps.setMeasurePolicy)
                    RuntimeOps.setNodeProperty(composer, localMap, NodeOps.setLocals)
                    val setHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    RuntimeOps.setNodeProperty(composer, materialized, NodeOps.setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    OverlayContent.header(boxScope.a(baseModifier, Alignments.topCenter), composer, 48)
                    OverlayContent.footer(384, composer, boxScope.a(baseModifier, Alignments.bottomCenter),
                        (target as OverlayState).message)
                    // This closes the box node; the header and footer above are its only children.
                    composer.endNode()
                }
                Unit
            }
            // Kind 8 renders the ListEntry in target through ItemViews.entry.
            8 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemViews.entry(target as ListEntry, composer, 64)
                }
                Unit
            }
            // Kind 9 is an icon button for the TopBarActions in target. The click handler,
            // ActionLambda variant 28 over those actions, is remembered in its own replace group
            // and rebuilt only when composer.changed(actions) is true.
            9 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-122854356)
                    val actions = target as TopBarActions
                    val actionsChanged = composer.changed(actions)
                    var remembered = composer.rememberedValue()
                    if (actionsChanged || remembered === empty) {
                        remembered = ActionLambda(actions, 28)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.endReplaceGroup()
                    // The remembered handler and TopBarContent.icon are passed to iconButton; the
                    // other parameters are left at null or false.
                    IconButtons.iconButton(onClick, null, false, null, TopBarContent.icon, composer, 196608, 30)
                }
                Unit
            }
            // Kind 10 emits a row with a tinted icon followed by the address text of the
            // LocationViewModel in target. The icon and the text both use the accent colour from
            // the current AppColors.
            10 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignments.centerVertically
                    val modifier = EmptyModifier.INSTANCE
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    // Emits the row's layout node
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.setNodeProperty(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    RuntimeOps.setNodeProperty(composer, localMap, NodeOps.setLocals)
                    val setHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    RuntimeOps.setNodeProperty(composer, materialized, NodeOps.setModifier)
                    val iconModifier = androidx.compose.foundation.layout.a_2.p(modifier, 10f, 0f, 0f, 0f, 14)
                    val painter = Painters.painterResource(2131231443, composer, 0)
                    val colorsLocal = ColorLocals.localColors
                    val accent = (composer.consume(colorsLocal) as AppColors).accent
                    // The same accent colour goes to the blend filter and to TintFilter, with 5
                    // passed to both.
                    val filter = BlendFilters.INSTANCE.create(accent, 5)
                    Images.image(painter, null, iconModifier, null, null, 0f, TintFilter(accent, 5, filter), composer, 440, 56)
                    val textModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.n(modifier, 0f, 11.5f, 1),
                            4f, 0f, 2
                        ),
                        1.0f
                    )
                    // addressState.value is cast to a non-null AddressInfo, so a null value there
                    // throws. Only a null text inside it falls back to the empty string.
                    val address = ((target as LocationViewModel).addressState.value as AddressInfo).text
                    val text = address ?: ""
                    val captionStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).captionStyle
                    Texts.text(text, textModifier, (composer.consume(colorsLocal) as AppColors).accent, 0L, null, null, 0L,
                        null, TextAlignment(5), 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65016)
                    composer.endNode()
                }
                Unit
            }
            // Kind 11 shows SupportSheet.content with a SupportActionLambda built from the
            // SupportSheetState in target and variant 4.
            11 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheet = SupportSheet.INSTANCE
                    val sheetState = target as SupportSheetState
                    sheet.content(SupportActionLambda(sheetState, 4), composer, 48)
                }
                Unit
            }
            // Kind 12 emits one chip per string in the List held by target, in list order. An
            // empty list emits no chips and duplicate tags give duplicate chips. No keys are set,
            // so chips are matched by position on recomposition.
            12 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (tag in target as List<String>) {
                        Chips.chip(tag, composer, 48)
                    }
                }
                Unit
            }
            // Kind 13 shows one of two drawables, fitted to its bounds. The first id is used when
            // statusState holds a non-null VehicleStatus whose isEnabled() is true. The second is
            // used for a null status or a disabled one.
            13 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val status = (target as StatusViewModel).statusState.value as VehicleStatus?
                    Images.image(
                        Painters.painterResource(
                            if (status != null && status.isEnabled()) 2131231040 else 2131231039,
                            composer,
                            0
                        ),
                        null, null, null, ContentScales.fit, 0f, null, composer, 24632, 108
                    )
                }
                Unit
            }
            // Kind 14 fills an 80f photo area for the PhotoState in target. A null url shows one
            // placeholder, a non-null url of length zero shows another, and any other url loads
            // through AsyncImages. Each case has its own replace group key, so switching between
            // them rebuilds the content.
            14 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val imageSize = 80f
                    val sized = androidx.compose.foundation.layout.c_2.p(baseModifier, imageSize, imageSize)
                    val colorsLocal = ColorLocals.localColors
                    // The background modifier is built once here and shared by both placeholders
                    // and by the loading and error slots.
                    val background = androidx.compose.foundation.a_2.b(
                        sized,
                        (composer.consume(colorsLocal) as AppColors).imageBackground,
                        RoundedShapes.of(8)
                    )
                    val photoState = target as PhotoState
                    if (photoState.urlState.value as String? == null) {
                        composer.startReplaceGroup(-1110703408)
                        Placeholders.placeholder(2131231403, background,
                            androidx.compose.foundation.layout.c_2.o(baseModifier, 44f), composer, 384)
                        composer.endReplaceGroup()
                    } else {
                        val urlState = photoState.urlState
                        val url = urlState.value as String?
                        if (url != null && url.length == 0) {
                            composer.startReplaceGroup(-1110264231)
                            Placeholders.placeholder(2131231405, background,
                                androidx.compose.foundation.layout.c_2.p(baseModifier, 44f, 54f), composer, 384)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1109791915)
                            val context = composer.consume(LocalContext)
                            val builder = RequestBuilder(context)
                            // The request is built afresh on each run of this branch from the
                            // current urlState value, with a CrossfadeFactory of 250.
                            builder.data = urlState.value as String?
                            builder.transitionFactory = CrossfadeFactory(250)
                            val request = builder.build()
                            val contentScale = ContentScales.crop
                            val imageModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.c_2.s(baseModifier, imageSize),
                                    imageSize
                                ),
                                0
                            )
                            // The loading and error slots are composable lambdas with fixed keys;
                            // both draw PhotoSlotLambda over the background, with variants 0 and
                            // 1.
                            val loadingSlot = ComposableLambdas.composableLambda(-1452153207, composer, PhotoSlotLambda(background, 0))
                            val errorSlot = ComposableLambdas.composableLambda(565442963, composer, PhotoSlotLambda(background, 1))
                            // This inner replaceable group must be closed by endReplaceableGroup
                            // before the outer replace group closes.
                            composer.startReplaceableGroup(1925822313)
                            val transform = Transforms.DEFAULT
                            val alignment = Alignments.center
                            val quality = AsyncImages.defaultQuality
                            AsyncImages.subcomposeAsyncImage(request, null, AsyncImages.currentLoader(LoaderLocals.local, composer),
                                imageModifier, transform, loadingSlot, errorSlot, null, null, null, alignment, contentScale,
                                quality, composer, 12783160, 384, 0)
                            composer.endReplaceableGroup()
                            composer.endReplaceGroup()
                        }
                    }
                }
                Unit
            }
            // Kind 15 shows the image of the DialogUiState in target. A LocalDialogImage shows
            // through LocalImages. A RemoteDialogImage shows through RemoteImages only when its
            // url is non-null, with aspectRatio falling back to 1.5f. Null and any other type emit
            // nothing.
            15 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val image = (target as DialogUiState).image
                    if (image is LocalDialogImage) {
                        composer.startReplaceGroup(813793808)
                        LocalImages.show(image.source, composer, 8)
                        composer.endReplaceGroup()
                    } else if (image is RemoteDialogImage) {
                        composer.startReplaceGroup(813954760)
                        val url = image.image.url
                        // A remote image without a url still opens and closes its group, so it
                        // leaves the slot structure the same as one with a url.
                        if (url != null) {
                            val aspectRatio = image.aspectRatio
                            RemoteImages.show(url, if (aspectRatio != null) aspectRatio else 1.5f, composer, 0)
                        }
                        composer.endReplaceGroup()
                    } else if (image == null) {
                        composer.startReplaceGroup(814291513)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(814352490)
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }
            // Kind 16 is a measure block. It measures the child with the incoming constraints
            // unchanged, reports the child's size as its own and places the child through
            // PlacementBlock variant 16 with target.
            16 -> {
                val scope = arg1 as MeasuringScope
                val placeable = (arg2 as MeasurableNode).measure((arg3 as PackedConstraints).value)
                val width = placeable.width
                val height = placeable.height
                MeasuringScope.layoutResult(scope, width, height, PlacementBlock(16, placeable, target))
            }
            // Kind 17 ignores its first argument and returns target as it is. The empty replace
            // group keeps a group at this position on every call.
            17 -> {
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(438406499)
                composer.endReplaceGroup()
                target
            }
            // Kind 18 is the body of the DetailSheet in target. It holds a header image on the
            // background colour, a summary heading, one labeled row with an icon, then a details
            // heading and seven labeled rows without icons. Spacers of 12f, 8f, 40f, 8f and 24f
            // separate the sections.
            18 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ContentPadding.apply is called afresh for each block that needs it rather
                    // than sharing one modifier value.
                    val padded = ContentPadding.apply(baseModifier)
                    val colorsLocal = ColorLocals.localColors
                    val headerModifier = androidx.compose.foundation.a_2.b(
                        padded,
                        (composer.consume(colorsLocal) as AppColors).background,
                        BasicShapes.RECTANGLE
                    )
                    val details = target as DetailSheet
                    HeaderImages.show(headerModifier, null, details.image, 0f, null, composer, 0, 26)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 12f))
                    val summaryModifier = ContentPadding.apply(baseModifier)
                    val summaryTitle = ResourceHelpers.stringResource(composer, 2131886907)
                    val titleColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                    val typographyLocal = TypographyLocals.localTypography
                    Texts.text(summaryTitle, summaryModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as AppTypography).headerStyle, composer, 0, 0, 65528)
                    val smallGap = 8f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, smallGap))
                    // Only this row passes a drawable id first and 0 last; the detail rows below
                    // pass null and 1.
                    LabeledValues.row(2131231096, ResourceHelpers.stringResource(composer, 2131886910), details.summary,
                        composer, 0, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 40f))
                    val detailsModifier = ContentPadding.apply(baseModifier)
                    Texts.text(ResourceHelpers.stringResource(composer, 2131886908), detailsModifier,
                        (composer.consume(colorsLocal) as AppColors).textPrimary, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, (composer.consume(typographyLocal) as AppTypography).headerStyle, composer, 0, 0, 65528)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, smallGap))
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886911), details.base, composer, 0, 1)
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886909), details.extra, composer, 0, 1)
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886916), details.limit, composer, 0, 1)
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886915), details.note, composer, 0, 1)
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886914), details.remark, composer, 0, 1)
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886913), details.caution, composer, 0, 1)
                    LabeledValues.row(null, ResourceHelpers.stringResource(composer, 2131886912), details.footer, composer, 0, 1)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 24f))
                }
                Unit
            }
            // Kinds 19 to 24 run in private methods that receive the three arguments unchanged.
            19 -> onDragChange(arg1, arg2, arg3)
            20 -> sheetContent(arg1, arg2, arg3)
            21 -> buttonLabel(arg1, arg2, arg3)
            22 -> infoCardContent(arg1, arg2, arg3)
            23 -> throttledButtonLabel(arg1, arg2, arg3)
            24 -> consumedInsetsModifier(arg1, arg2, arg3)
            else -> {
                // This is the default branch for kind 25 and any value not matched above. It
                // remembers an InsetsPadding keyed on the InsetsSpec in target, inside a replace
                // group, and returns it. The first argument is ignored, and the flags are only
                // unboxed.
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(-1415685722)
                val insets = target as InsetsSpec
                val insetsChanged = composer.changed(insets)
                var remembered = composer.rememberedValue()
                if (insetsChanged || remembered === empty) {
                    remembered = InsetsPadding(insets)
                    composer.updateRememberedValue(remembered)
                }
                val padding = remembered as InsetsPadding
                composer.endReplaceGroup()
                padding
            }
        }
    }
}
