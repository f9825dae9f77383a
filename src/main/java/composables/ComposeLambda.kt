/*
 * Packs many unrelated three-argument Compose bodies into one class, and invoke dispatches on kind
 * to run the body for the two captured values. Kinds 0–28 each have their own body, written inline
 * or in a private helper, and every other kind value falls through to the trip card. Most kinds
 * are content bodies that take a receiver scope, the Composer and a changed bitmask. They either
 * skip the whole group or emit layout nodes, texts, icons and buttons in a fixed order. Kinds 1,
 * 5, 20 and 21 return a modifier, 18 returns a layout result, and 9 and 24 act on a span or a drag
 * node. Each remembered read, replace group and node start depends on the composer's slot
 * position, so it must keep its order and be closed by the matching end call.
 */
package composables

import account.AccountInfo
import analytics.Tracker
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import animation.Animatables
import animation.AnimatedValue
import animation.Easings
import animation.TransitionState
import animation.TweenSpec
import banner.BannerState
import base.ArityLambda
import base.TriFunction
import brush.Gradients
import buttons.ButtonColors
import buttons.ButtonStyles
import chips.StatusChips
import collections.ListChecks
import collections.Lists
import color.ColorFilterFactory
import color.ColorValue
import color.Shapes
import color.TintFilter
import common.Headers
import common.TextSource
import components.Buttons
import components.Cards
import components.ScreenContents
import composable.ComposableLambdas
import config.AppConfig
import contextmenu.MenuColors
import contextmenu.MenuScope
import corners.RoundedShapes
import coroutines.Launchers
import coupons.CouponState
import coupons.CouponViews
import dialogs.DialogState
import dragdrop.DragDelta
import dragdrop.DragLoop
import dragdrop.DragNode
import endride.EndRideArgs
import endride.EndRideState
import endride.EndRideViews
import endride.ItemCallback
import entry.EntryContent
import entry.EntryMode
import events.HistoryEvents
import filters.ItemFilters
import font.FontResolver
import font.FontWeightValue
import font.ResolvedTypeface
import forms.Checkboxes
import geom.OffsetValue
import gestures.ContentLambda
import gestures.IconLambda
import gestures.PlacementLambda
import gestures.PressGestureBlock
import header.HeaderState
import history.HistoryState
import history.HistoryViews
import image.Images
import image.Indicator
import image.IndicatorModifier
import image.IndicatorNodeFactory
import input.PointerChange
import input.PointerInputs
import interaction.InteractionSource
import intro.IntroContent
import intro.IntroImage
import intro.IntroItem
import intro.IntroViews
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.ColumnReceiver
import layout.HorizontalArrangement
import layout.InsetsRegistry
import layout.LayoutFunctions
import layout.PaddingSpec
import layout.RowPolicies
import layout.RowReceiver
import layout.RowWeights
import lazy.ItemReceiver
import location.Place
import material.IconButtons
import material.Icons
import material.Texts
import measure.MeasureReceiver
import measure.MeasureTarget
import measure.ScaleModes
import misc.Helpers
import model.Availability
import model.ListEntry
import model.Notice
import model.ProfileStatus
import model.Selection
import model.Selections
import node.NodeUpdaters
import overlays.FadeBlock
import overlays.OverlayState
import overlays.ScaleBlock
import overlays.SemanticsBlock
import painting.Painters
import paragraph.ParagraphState
import parking.PortState
import plans.NoticeViews
import plans.PlanContent
import plans.PlanState
import platform.CallbackLambda
import platform.DismissLambda
import platform.EffectLambda
import platform.StateSetter
import promos.PromoLambda
import promos.PromoState
import remembering.Factories
import remembering.VisibilityScope
import resources.Strings
import rewards.Banners
import rewards.PointerTracking
import rewards.RewardActions
import rewards.RewardState
import rewards.RewardViews
import rows.Rows
import runtime.ComposeRuntime
import runtime.ComposerCompanion
import runtime.DerivedValue
import runtime.IntValue
import runtime.MutableValue
import runtime.ScopeHolder
import runtime.SentinelValue
import runtime.SlotComposer
import runtime.SnapshotValue
import scroll.Scrolling
import search.SearchActions
import search.SearchLambda
import search.SearchState
import searchbar.ClearIcon
import selection.SelectionState
import semantics.Semantics
import settings.SettingsActions
import settings.SettingsState
import settings.SettingsViews
import shared.SharedFunctions
import spacing.Paddings
import spans.SpanContext
import station.AvailabilityMapping
import station.StationCardArgs
import style.TypefaceSpanCompat
import support.NodeHashes
import text.FontSpan
import textstyle.TextAlignValue
import texts.CouponTexts
import theme.ColorPalette
import theme.ThemeLocals
import theme.TypeScale
import theme.TypographyLocals
import themes.Theme
import ticket.TicketContent
import ticket.TicketOptions
import ticket.TicketState
import ticket.TicketSummary
import transitions.AnimationDefaults
import transitions.FollowTargetBlock
import transitions.ValueLambda
import trips.TripState
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierFactory
import ui.UiModifier
import unit.ConstraintsValue
import unit.Direction
import util.TypefaceLink
import velocity.VelocityTracker

/**
 * Shared three-argument lambda; [kind] selects which body runs for the captured [first] and [second] values.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ArityLambda(3), TriFunction {

    /**
     * Builds kind 25, which headerContent uses. onBack is cast to ArityLambda here and read back
     * as Function0 when the body runs, so a callback that is not an ArityLambda fails with
     * ClassCastException at construction rather than during composition.
     */
    constructor(header: HeaderState, onBack: Function0<*>) : this(25, header, onBack as ArityLambda)

    /**
     * Builds kind 26, which searchTopBarAction uses: first is the SearchState whose query is
     * checked and second is the click callback. As with the header constructor, onClick must be an
     * ArityLambda at runtime or the cast throws.
     */
    constructor(search: SearchState, onClick: Function0<*>) : this(26, search, onClick as ArityLambda)

    /**
     * Builds kind 0, the selection screen body in invoke. The SelectionState supplies the current
     * selection, and onSelect is wrapped in a remembered CallbackLambda before the list receives
     * it.
     */
    constructor(selection: SelectionState, onSelect: CallbackLambda) : this(0, selection, onSelect)

    /**
     * Builds kind 18, which measureVisible uses. Here first is the visibility predicate, which
     * must be an ArityLambda, and second is the TransitionState whose current value is tested
     * during lookahead measurement.
     */
    constructor(isVisible: Function1<*, *>, transition: TransitionState) : this(18, isVisible as ArityLambda, transition)

    /**
     * Emits one lazy-list item for an intro page. It shows a header with the item title, an
     * optional badge image in a 170-high column, a summary from the header snapshots, a caption,
     * and a full-width primary button inside a padded column. first must be an IntroItem and
     * second a HeaderState.
     */
    private fun introItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as ItemReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // 0x51 keeps bits 0, 4 and 6 of the mask. The group is skipped only when exactly bit 4 is
        // set among them and the composer reports it may skip. For example, changed = 16 gives 16
        // and skips, while changed = 17 gives 17 and runs the body. A skipped group emits nothing
        // and keeps the previous output.
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val paddedModifier = Paddings.screenHorizontal(root)
            val topAlignment = Alignments.top
            val item = first as IntroItem
            Headers.header(paddedModifier, topAlignment, item.title, 0.0f, null, composer, 48, 24)
            val header = second as HeaderState
            // The badge is read from a snapshot value, so a later change to it recomposes this
            // item. A null badge leaves out the whole image column.
            val image = header.badge.value as IntroImage?
            val host = composer as SlotComposer
            // The optional image sits inside this replace group, which is closed with end(false)
            // once the if ends. The slots after it then keep the same positions whether or not the
            // image is present.
            host.startReplaceGroup(-1475172979)
            val startAlignment = Alignments.start
            if (image != null) {
                val columnModifier = c_2.f(root, 170f)
                // The measure policy, compound key hash, local map and materialized modifier are
                // all taken before startReusableNode, in the same order as every other node
                // emission in this class. Keeping that order keeps the remembered-slot reads
                // aligned between compositions.
                val policy = ColumnPolicies.create(Arrangements.top, startAlignment, host, 0)
                val keyHash = host.compoundKeyHash
                val localMap = host.currentLocalMap()
                val materialized = ModifierFactory.materialize(host, columnModifier)
                val factory = NodeUpdaters.nodeFactory
                // On the first composition the composer is inserting, so a new node is created
                // from the shared factory. On later passes useNode reuses the existing node, and
                // the updateNode calls below only push values into it.
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                ComposeRuntime.updateNode(host, policy, NodeUpdaters.setMeasurePolicy)
                ComposeRuntime.updateNode(host, localMap, NodeUpdaters.setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                // The key hash is written when the node is new or when the remembered hash differs
                // from the current one. On an unchanged recomposition this step is therefore a
                // no-op.
                if (host.inserting || host.rememberedValue() != keyHash) {
                    NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(host, materialized, NodeUpdaters.setModifier)
                IntroViews.image(image, host, 48)
                // end(true) closes the image column node opened by startReusableNode. Each node
                // start in this class must be paired with exactly one end(true), or later siblings
                // would be attached under the wrong parent.
                host.end(true)
            }
            host.end(false)
            val gap = 16f
            LayoutFunctions.spacer(host, c_2.f(root, gap))
            // The title and status come from the header's snapshot values, so the summary updates
            // when either changes. The 448 passed with them is a changed mask for the callee.
            IntroViews.summary(header.title.value as String, header.status.value as ProfileStatus, host, 448)
            LayoutFunctions.spacer(host, c_2.f(root, gap))
            val caption = Strings.string(host, 2131886884)
            val titleStyle = (host.consume(TypographyLocals.typography) as TypeScale).title
            // Typography and colors are taken from composition locals at this point, so a theme
            // change above this item recomposes the text with the new title style and content
            // color.
            Texts.text(caption, null, (host.consume(ThemeLocals.colors) as ColorPalette).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, host, 0,
                    0, 65530)
            LayoutFunctions.spacer(host, c_2.f(root, 40f))
            // The button column is a second node that is always emitted. It gets its own policy,
            // key hash, locals and modifier, read again here because the composer position has
            // moved since the image column.
            val buttonColumnModifier = a_2.n(root, 0.0f, 12f, 1)
            val policy = ColumnPolicies.create(Arrangements.top, startAlignment, host, 0)
            val keyHash = host.compoundKeyHash
            val localMap = host.currentLocalMap()
            val materialized = ModifierFactory.materialize(host, buttonColumnModifier)
            val factory = NodeUpdaters.nodeFactory
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeRuntime.updateNode(host, policy, NodeUpdaters.setMeasurePolicy)
            ComposeRuntime.updateNode(host, localMap, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (host.inserting || host.rememberedValue() != keyHash) {
                NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(host, materialized, NodeUpdaters.setModifier)
            // The button fills the full width and then gets the same screen-horizontal padding as
            // the header, so it lines up with the text above.
            val buttonModifier = Paddings.screenHorizontal(c_2.d(root, 1.0f))
            val size = ButtonStyles.largeSize(host)
            val colors = ButtonStyles.defaultColors(host)
            val content = IntroContent.button
            Buttons.primaryButton(item.buttonLabel, buttonModifier, false, size, null, colors, null, null, null, 0L, content, host, 0, 980)
            // Closes the button column. The item ends with every node it opened closed, so the
            // lazy list can place the next item at the right depth.
            host.end(true)
        }
        return Unit
    }

    /**
     * Emits one lazy-list item for a ticket: a header on the theme background with the ticket
     * title, a summary of the AccountInfo in second, a subtle caption, and the options list wired
     * to the ticket's click handler. first must be a TicketState.
     */
    private fun ticketItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as ItemReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val paddedModifier = Paddings.screenHorizontal(root)
            val colors = ThemeLocals.colors
            val background = androidx.compose.foundation.a_2.b(paddedModifier, ((composer as SlotComposer).consume(colors) as ColorPalette).background, Shapes.rectangle)
            val centerVertically = Alignments.centerVertically
            val ticket = first as TicketState
            val headerContent = TicketContent.headerContent
            // The header gets a shared content lambda from TicketContent and is centered
            // vertically, unlike the intro and coupon headers, which use top alignment.
            Headers.header(background, centerVertically, ticket.title, 0.0f, headerContent, composer, 24624, 8)
            LayoutFunctions.spacer(composer, c_2.o(root, 8f))
            // The summary reads the account passed as second. This body keeps no remembered state,
            // so only the callee decides what recomposes.
            TicketSummary.instance.summary(second as AccountInfo, composer, 48)
            val gap = 16f
            LayoutFunctions.spacer(composer, c_2.o(root, gap))
            val textModifier = Paddings.screenHorizontal(root)
            val description = Strings.string(composer, 2131886892)
            val host = composer as SlotComposer
            // Colors and typography are read through the same host twice, which gives the caption
            // the subtle content color and the caption style from the current theme.
            Texts.text(description, textModifier, (host.consume(colors) as ColorPalette).contentSubtle, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (host.consume(TypographyLocals.typography) as TypeScale).caption, composer, 0, 0, 65528)
            LayoutFunctions.spacer(composer, c_2.o(root, gap))
            val optionsInstance = TicketOptions.instance
            // The options take the full width inside screen-horizontal padding. ticket.options and
            // ticket.onOptionClick are passed as they are, so clicks go straight back to the
            // TicketState.
            TicketOptions.options(3072, composer, c_2.d(Paddings.screenHorizontal(root), 1.0f), ticket.options, ticket.onOptionClick)
            LayoutFunctions.spacer(composer, c_2.o(root, 24f))
        }
        return Unit
    }

    /**
     * Draws a station card: a row with a rounded image card and a details column. The details
     * column holds a title row with the weighted name and an icon, the address, and an
     * availability chip. first must be a PortState and second a StationCardArgs.
     */
    private fun stationCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = Alignments.centerVertically
            val root = EmptyModifier.instance
            val widthModifier = c_2.d(root, 1.0f)
            val colors = ThemeLocals.colors
            val host = composer as SlotComposer
            val background = androidx.compose.foundation.a_2.b(widthModifier, (host.consume(colors) as ColorPalette).background, Shapes.rectangle)
            val startArrangement = Arrangements.start
            // The outer row, the details column and the title row are three nested nodes. They are
            // closed in reverse order at the end of the body: first the title row, then the column
            // together with the outer row.
            val rowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
            val keyHash = host.compoundKeyHash
            val localMap = host.currentLocalMap()
            val materialized = ModifierFactory.materialize(composer, background)
            val factory = NodeUpdaters.nodeFactory
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            ComposeRuntime.updateNode(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeUpdaters.setLocals
            ComposeRuntime.updateNode(composer, localMap, setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (host.inserting || host.rememberedValue() != keyHash) {
                NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            val setModifier = NodeUpdaters.setModifier
            ComposeRuntime.updateNode(composer, materialized, setModifier)
            val smallGap = 8f
            // An 8-unit rounding is used for the card shape, and the same 8 is reused as the small
            // gap before the icon and the chip.
            val cardShape = RoundedShapes.rounded(smallGap)
            val imageModifier = c_2.f(c_2.s(root, 96f), 108f)
            val edgeGap = 16f
            val port = first as PortState
            // The card content is a remembered composable lambda keyed by a fixed group key, with
            // a ContentLambda that captures the port. The card's own inner content therefore reads
            // the port directly.
            Cards.card(a_2.p(imageModifier, edgeGap, 12f, 0.0f, edgeGap, 4), cardShape, null, null, null,
                    ComposableLambdas.remember(512463761, composer, ContentLambda(port, 14)), composer, 196608, 28)
            val detailsModifier = a_2.n(c_2.u(c_2.d(root, 1.0f)), edgeGap, 0.0f, 2)
            val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = host.compoundKeyHash
            val columnLocalMap = host.currentLocalMap()
            val columnMaterialized = ModifierFactory.materialize(composer, detailsModifier)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeRuntime.updateNode(composer, columnPolicy, setMeasurePolicy)
            ComposeRuntime.updateNode(composer, columnLocalMap, setLocals)
            if (host.inserting || host.rememberedValue() != columnKeyHash) {
                NodeHashes.updateKeyHash(columnKeyHash, host, columnKeyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, columnMaterialized, setModifier)
            val titleRowModifier = c_2.d(root, 1.0f)
            val titleRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
            val titleRowKeyHash = host.compoundKeyHash
            val titleRowLocalMap = host.currentLocalMap()
            val titleRowMaterialized = ModifierFactory.materialize(composer, titleRowModifier)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeRuntime.updateNode(composer, titleRowPolicy, setMeasurePolicy)
            ComposeRuntime.updateNode(composer, titleRowLocalMap, setLocals)
            if (host.inserting || host.rememberedValue() != titleRowKeyHash) {
                NodeHashes.updateKeyHash(titleRowKeyHash, host, titleRowKeyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, titleRowMaterialized, setModifier)
            // With the constant 1.0 the check always passes, and coerceAtMost(Float.MAX_VALUE)
            // leaves 1.0 unchanged. The name then takes all row width not used by the icon.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
            // Name and address are snapshot values cast to String. A non-String value throws
            // ClassCastException during composition.
            val name = (port.name as SnapshotValue).value as String
            val typography = TypographyLocals.typography
            val themeHost = composer as SlotComposer
            val subtitleStyle = (themeHost.consume(typography) as TypeScale).subtitle
            Texts.text(name, weightElement, (themeHost.consume(colors) as ColorPalette).content, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle,
                    composer, 0, 3120, 55288)
            val iconModifier = a_2.p(c_2.f(root, edgeGap), smallGap, 0.0f, 0.0f, 0.0f, 14)
            // The icon is drawn with an unspecified tint, so the painter's own colors are kept.
            Icons.icon(Painters.painterResource(2131231367, composer, 0), null, iconModifier, ColorValue.unspecified, composer, 3512, 0)
            // Closes the title row node only. The address and the chip that follow are children of
            // the details column.
            host.end(true)
            val addressModifier = a_2.p(c_2.d(root, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
            val address = (port.address as SnapshotValue).value as String
            val bodySmallStyle = (themeHost.consume(typography) as TypeScale).bodySmall
            Texts.text(address, addressModifier, (themeHost.consume(colors) as ColorPalette).contentMuted, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodySmallStyle, composer,
                    48, 3120, 55288)
            val chipModifier = a_2.p(root, 0.0f, smallGap, 0.0f, 0.0f, 13)
            val availabilityState = port.availability as SnapshotValue
            // available is true only when the snapshot holds exactly Availability.AVAILABLE. A
            // null availability gives false.
            val available = availabilityState.value as Availability? == Availability.AVAILABLE
            host.startReplaceGroup(-2141426375)
            // The state is read again inside the replace group and mapped through the
            // AvailabilityMapping table. A null availability goes to -1 and shares its label with
            // mapped value 7. Any mapped value outside -1 to 7, such as 0, throws
            // NoWhenBranchMatchedException.
            val availability = availabilityState.value as Availability?
            val labelRes: Int
            // Branch numbers follow the order of the availability cases in the original when.
            when (if (availability == null) -1 else AvailabilityMapping.ordinals[availability.ordinal]) {
                -1, 7 -> labelRes = 2131887363
                1 -> labelRes = 2131887362
                2 -> labelRes = 2131887357
                3 -> labelRes = 2131887359
                4 -> labelRes = 2131887358
                5 -> labelRes = 2131887360
                6 -> labelRes = 2131887361
                else -> throw NoWhenBranchMatchedException()
            }
            val label = Strings.string(host, labelRes)
            host.end(false)
            // The chip gets the resolved label, the highlighted flag from the StationCardArgs in
            // second, and the available flag computed above. The label and the flag come from
            // separate reads of the same snapshot.
            StatusChips.chip(6, composer, chipModifier, label, (second as StationCardArgs).highlighted, available)
            // The first end(true) closes the details column and the second closes the outer row,
            // matching the two nodes still open.
            host.end(true)
            host.end(true)
        }
        return Unit
    }

    /**
     * Emits the header item of a place search screen: a heading with the place label, a row with
     * the clickable address and an edit icon, then a divider. first is a nullable Place and second
     * the SearchActions that receive both clicks.
     */
    private fun placeHeaderItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as ItemReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            LayoutFunctions.spacer(composer, c_2.f(root, 26f))
            val place = first as Place?
            val label: String?
            if (place != null) {
                label = place.label
            } else {
                label = null
            }
            var address = ""
            // A null place or a null label both give an empty heading, so the heading is always
            // emitted and the layout keeps its height.
            SharedFunctions.heading(if (label == null) "" else label, null, composer, 0)
            LayoutFunctions.spacer(composer, c_2.o(root, 8f))
            val startArrangement = Arrangements.start
            val centerVertically = Alignments.centerVertically
            val rowModifier = c_2.w(root)
            // The row passes 54 as its changed mask, whereas the other rows in this class pass 48.
            val rowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 54)
            val host = composer as SlotComposer
            val keyHash = host.compoundKeyHash
            val localMap = host.currentLocalMap()
            val materialized = ModifierFactory.materialize(composer, rowModifier)
            val factory = NodeUpdaters.nodeFactory
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeRuntime.updateNode(composer, rowPolicy, NodeUpdaters.setMeasurePolicy)
            ComposeRuntime.updateNode(composer, localMap, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (host.inserting || host.rememberedValue() != keyHash) {
                NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, materialized, NodeUpdaters.setModifier)
            val placeAddress: String?
            if (place != null) {
                placeAddress = place.address
            } else {
                placeAddress = null
            }
            if (placeAddress != null) {
                // address stays an empty string unless the place has a non-null address, so
                // addressText always receives a String.
                address = placeAddress
            }
            host.startReplaceGroup(-135345951)
            val actions = second as SearchActions
            val actionsChanged = host.changed(actions)
            var addressClick = host.rememberedValue()
            val empty = ComposerCompanion.empty
            // A new address-click SearchLambda (mode 0) is stored only on first composition or
            // when the actions object changes. Between those, the same lambda instance is reused,
            // so the clickable modifier below receives an equal lambda.
            if (actionsChanged || addressClick === empty) {
                addressClick = SearchLambda(actions, 0)
                host.updateRememberedValue(addressClick)
            }
            val onAddressClick = addressClick as Function0<*>
            host.end(false)
            val clickableModifier = androidx.compose.foundation.a_2.e(onAddressClick, root, false, 7, null)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The address is given weight 1.0 without fill, so it takes the row space left after
            // the spacer and the 20-unit icon.
            SharedFunctions.addressText(address,
                    c_2.w(clickableModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false))), composer, 0)
            LayoutFunctions.spacer(composer, c_2.o(root, 4f))
            val editIcon = Painters.painterResource(2131231097, composer, 0)
            val tint = (host.consume(ThemeLocals.colors) as ColorPalette).contentDisabled
            // The disabled-content color and the mode value 5 are passed both to TintFilter and to
            // the shared factory that builds the native filter, so the two carry the same color
            // and mode.
            val tintFilter = TintFilter(tint, 5, ColorFilterFactory.shared.nativeFilter(tint, 5))
            val iconModifier = c_2.o(root, 20f)
            // The icon-click lambda has its own replace group and remembered slot. Both lambdas
            // are keyed on the same actions, so a change to actions replaces both, each with its
            // own mode (0 and 1).
            host.startReplaceGroup(-135317567)
            val iconChanged = host.changed(actions)
            var iconClick = host.rememberedValue()
            if (iconChanged || iconClick === empty) {
                iconClick = SearchLambda(actions, 1)
                host.updateRememberedValue(iconClick)
            }
            val onIconClick = iconClick as Function0<*>
            host.end(false)
            Images.image(editIcon, "icon", androidx.compose.foundation.a_2.e(onIconClick, iconModifier, false, 7, null), null, null, 0.0f, tintFilter,
                    composer, 56, 56)
            // Closes the row. The spacers and divider after it are emitted directly into the item,
            // outside the row.
            host.end(true)
            LayoutFunctions.spacer(composer, c_2.o(root, 34f))
            SharedFunctions.divider(composer, 0)
            LayoutFunctions.spacer(composer, c_2.o(root, 15f))
        }
        return Unit
    }

    /**
     * Content for a screen scaffold that receives PaddingSpec: it passes the padded modifier, the
     * HistoryState in first and the HistoryEvents in second to the history screen.
     */
    private fun historyContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingSpec
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When bits 1–3 of the mask are zero, the padding's change state is unknown, so it is
        // asked for: 4 if it changed, 2 if not. Example: changed = 16 with unchanged padding gives
        // flags 18, and 18 and 0x5b is 18, so the group skips. With changed padding, flags is 20,
        // which masks to 16, so the screen recomposes.
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as SlotComposer).changed(padding)) 4 else 2) else changed
        if ((flags and 0x5b) == 18 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val paddedModifier = a_2.k(EmptyModifier.instance, padding)
            val events = second as HistoryEvents
            HistoryViews.screen(paddedModifier, first as HistoryState, events, composer, 197120)
        }
        return Unit
    }

    /**
     * Emits a coupon item: a header with the coupon title, a title and a centered description, a
     * 170-high full-width image, a heading and a note, then the coupon form. first must be a
     * CouponState and second the CouponTexts.
     */
    private fun couponItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as ItemReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val paddedModifier = Paddings.screenHorizontal(root)
            val topAlignment = Alignments.top
            val coupon = first as CouponState
            Headers.header(paddedModifier, topAlignment, coupon.title, 0.0f, null, composer, 48, 24)
            val texts = second as CouponTexts
            // Each text is a snapshot TextSource resolved through the composer. A change to any of
            // them recomposes this item, and resolution happens during composition.
            val title = (texts.title.value as TextSource).resolve(composer)
            val titleStyle = Theme.typography(composer).title
            Texts.text(title, null, Theme.colors(composer).contentStrong, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 65530)
            val smallGap = 4f
            val descriptionModifier = a_2.p(root, 0.0f, smallGap, 0.0f, 0.0f, 13)
            val description = (texts.description.value as TextSource).resolve(composer)
            val bodyStyle = Theme.typography(composer).body
            Texts.text(description, descriptionModifier, Theme.colors(composer).content, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle,
                    composer, 48, 0, 65016)
            val largeGap = 24f
            LayoutFunctions.spacer(composer, c_2.o(root, largeGap))
            val imageModifier = c_2.f(c_2.d(root, 1.0f), 170f)
            // The image fills the full width at a fixed 170 height with the fill scale mode, so
            // its aspect ratio may not be kept.
            Images.image(Painters.painterResource(2131231501, composer, 0), null, imageModifier, null, ScaleModes.fill, 0.0f, null, composer, 25016, 104)
            val headingModifier = a_2.p(Paddings.screenHorizontal(root), 0.0f, largeGap, 0.0f, 0.0f, 13)
            val heading = (texts.heading.value as TextSource).resolve(composer)
            val headingStyle = Theme.typography(composer).bodyLarge
            Texts.text(heading, headingModifier, Theme.colors(composer).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 0,
                    0, 65528)
            val noteModifier = a_2.p(Paddings.screenHorizontal(root), 0.0f, smallGap, 0.0f, 0.0f, 13)
            val note = (texts.note.value as TextSource).resolve(composer)
            val noteStyle = Theme.typography(composer).title
            Texts.text(note, noteModifier, Theme.colors(composer).contentStrong, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0,
                    0, 65528)
            // The form gets the CouponState itself, so its input state and actions stay on the
            // object the header was built from. It sits 40 units below the note.
            CouponViews.form(a_2.p(Paddings.screenHorizontal(root), 0.0f, 40f, 0.0f, 0.0f, 13), coupon, composer,
                    384)
        }
        return Unit
    }

    /**
     * Emits a surface-colored column with one row per entry of the list in first. Each row is told
     * whether it is the last one and gets a remembered click callback built from the Function1 in
     * second.
     */
    private fun entryCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val colors = ThemeLocals.colors
            val host = composer as SlotComposer
            val background = androidx.compose.foundation.a_2.b(root, (host.consume(colors) as ColorPalette).surface, Shapes.rectangle)
            val startAlignment = Alignments.start
            val policy = ColumnPolicies.create(Arrangements.top, startAlignment, composer, 48)
            val keyHash = host.compoundKeyHash
            val localMap = host.currentLocalMap()
            val materialized = ModifierFactory.materialize(composer, background)
            val factory = NodeUpdaters.nodeFactory
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeRuntime.updateNode(composer, policy, NodeUpdaters.setMeasurePolicy)
            ComposeRuntime.updateNode(composer, localMap, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (host.inserting || host.rememberedValue() != keyHash) {
                NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, materialized, NodeUpdaters.setModifier)
            // The loop sits in one replace group, and each iteration opens another replace group
            // with the same key. Rows are therefore matched by position, not by identity, when the
            // list changes.
            host.startReplaceGroup(1191447121)
            val entries: Iterable<*> = first as List<*>
            val iterator = Lists.elements(entries).iterator()
            var index = 0
            while (true) {
                val hasNext = iterator.hasNext()
                var isLast = true
                if (!hasNext) {
                    break
                }
                val next = iterator.next()
                val nextIndex = index + 1
                // index starts at 0 and rises by one per element, so it turns negative only after
                // Int overflow. That case reports through ListChecks and then throws.
                if (index < 0) {
                    ListChecks.indexOverflow()
                    throw NullPointerException()
                }
                val entry = next as ListEntry
                var count: Int
                // The count of non-null entries is worked out again inside the loop, once for each
                // element. Collections that are empty short-circuit to 0, and a count that
                // overflows to negative throws the same way as the index.
                if (entries is Collection<*> && entries.isEmpty()) {
                    count = 0
                } else {
                    count = 0
                    for (element in entries) {
                        if ((element as ListEntry?) != null && ++count < 0) {
                            ListChecks.countOverflow()
                            throw NullPointerException()
                        }
                    }
                }
                // isLast is true only for the element whose index equals count minus one. With
                // three entries the count is 3, so only index 2 gets isLast true.
                if (index != count - 1) {
                    isLast = false
                }
                host.startReplaceGroup(-545617155)
                val onSelect = second as Function1<*, *>
                val selectChanged = host.changed(onSelect)
                var callback = host.rememberedValue()
                if (selectChanged || callback === ComposerCompanion.empty) {
                    // ItemCallback mode 7 wraps onSelect. It is rebuilt only when onSelect changes
                    // or the slot is empty, so each row keeps an equal callback across
                    // recompositions.
                    callback = ItemCallback(onSelect, 7)
                    host.updateRememberedValue(callback)
                }
                val onClick = callback as Function1<*, *>
                host.end(false)
                val padding = 16f
                // Each row gets horizontal 16 padding and then 16 top padding. 3080 is passed as
                // its changed mask.
                Rows.entryRow(entry, isLast, onClick,
                        a_2.p(a_2.n(root, padding, 0.0f,
                        2), 0.0f, padding, 0.0f, 0.0f, 13), composer, 3080)
                index = nextIndex
            }
            host.end(false)
            // end(false) closes the loop's replace group and end(true) closes the column node
            // opened before it.
            host.end(true)
        }
        return Unit
    }

    /**
     * A layout measure block: the child is measured with the given constraints and placed through
     * PlacementLambda. Its reported size depends on the lookahead pass and on the visibility
     * predicate.
     */
    private fun measureVisible(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureReceiver
        // The child is always measured, even when the reported size will be zero, so the placeable
        // exists for the placement lambda in every case.
        val placeable = (p2 as MeasureTarget).measure((p3 as ConstraintsValue).packed)
        val size: Long
        if (scope.isLookahead()) {
            val value = (second as TransitionState).current.value
            // During lookahead, the predicate in first is called with the transition's current
            // value. A false result reports size 0, so lookahead sees the content as taking no
            // space. Outside lookahead, the measured size is always reported.
            if (!(((first as ArityLambda) as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                size = 0L
            } else {
                size = Helpers.packSize(placeable.width, placeable.height)
            }
        } else {
            size = Helpers.packSize(placeable.width, placeable.height)
        }
        // The layout width comes from the high 32 bits and the height from the low 32 bits. For
        // size 0 both are 0. The placeable is still placed by PlacementLambda mode 7.
        return MeasureReceiver.layout(scope, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), PlacementLambda(placeable, 7))
    }

    /**
     * Used as a composed-modifier factory, built by kind 7 with the click and long-click lambdas.
     * It picks an interaction source and returns a modifier made from a fresh empty modifier, not
     * from the one passed in.
     */
    private fun clickableModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as UiModifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val host = composer as SlotComposer
        host.startReplaceGroup(1969174843)
        val indication = host.consume(androidx.compose.foundation.e_2.a) as Indicator?
        val source: InteractionSource?
        if (indication is IndicatorNodeFactory) {
            host.startReplaceGroup(-1726989699)
            host.end(false)
            source = null
        } else {
            host.startReplaceGroup(-1726881726)
            val remembered = host.rememberedValue()
            source = (if (remembered === ComposerCompanion.empty) Factories.interactionSource(host) else remembered) as InteractionSource?
            host.end(false)
        }
        // first and second are passed as the two Function0 callbacks. For kind 7 they are the
        // remembered click and long-click PromoLambdas.
        val result = androidx.compose.foundation.a_2.f(EmptyModifier.instance, source, indication, first as Function0<*>, second as Function0<*>)
        host.end(false)
        return result
    }

    /**
     * Returns a remembered IndicatorModifier for the Indicator in first and the InteractionSource
     * in second. The modifier is rebuilt only when the instance from rememberInstance changes.
     */
    private fun indicationModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as UiModifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val host = composer as SlotComposer
        host.startReplaceGroup(-353972293)
        val instance = (first as Indicator).rememberInstance(second as InteractionSource, host)
        val instanceChanged = host.changed(instance)
        var modifierValue = host.rememberedValue()
        if (instanceChanged || modifierValue === ComposerCompanion.empty) {
            modifierValue = IndicatorModifier(instance)
            host.updateRememberedValue(modifierValue)
        }
        val indicatorModifier = modifierValue as IndicatorModifier
        host.end(false)
        return indicatorModifier
    }

    /**
     * Content of a context-menu column. One MenuScope per composition slot collects items from the
     * builder in first and renders them with the MenuColors in second.
     */
    private fun menuContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnReceiver
        val composer = p2 as Composer
        // This skip check uses 0x11 instead of 0x51. Only bits 0 and 4 decide it: a mask of 16
        // skips when the composer allows it, and 17 runs the body.
        if (((p3 as Number).toInt() and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val host = composer as SlotComposer
            var menuValue = host.rememberedValue()
            if (menuValue === ComposerCompanion.empty) {
                menuValue = MenuScope()
                host.updateRememberedValue(menuValue)
            }
            val menu = menuValue as MenuScope
            // The remembered scope lives across recompositions, so its items are cleared before
            // the builder runs. Without the clear, each recomposition would append a second copy
            // of every item.
            menu.items.clear()
            (first as EffectLambda).invoke(menu)
            menu.render(second as MenuColors, host, 0)
        }
        return Unit
    }

    /**
     * Column content that passes the modifier in first and the BannerState in second to the reward
     * banner, and does nothing else.
     */
    private fun bannerCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Banners.banner(first as UiModifier, second as BannerState, composer, 0)
        }
        return Unit
    }

    /**
     * Handles one pointer move for a drag node. It starts the drag loop on the first accepted
     * move, records the position for velocity, and queues the movement delta on the node's
     * channel.
     */
    private fun dragMove(p1: Any?, p2: Any?, p3: Any?): Any? {
        val change = p1 as PointerChange
        val previous = p2 as PointerChange
        val offset = (p3 as OffsetValue).packed
        val node = first as DragNode
        // All work is gated by the node's shouldStart predicate on this change. A rejected change
        // is neither recorded nor sent.
        if ((node.shouldStart as Function1<Any?, Any?>).invoke(change) as Boolean) {
            if (!node.dragging) {
                // The channel is created before the loop starts and only if none exists, so the
                // DragLoop finds it when it runs. Int.MAX_VALUE is passed as its capacity.
                if (node.events == null) {
                    node.events = SharedFunctions.createChannel(Int.MAX_VALUE, 6, null)
                }
                // dragging is set before the launch, so the next accepted move takes the else path
                // and does not start a second loop.
                node.dragging = true
                Launchers.launch(node.coroutineScope(), null, null, DragLoop(node, null), 3)
            }
            PointerTracking.addPosition(second as VelocityTracker, change)
            // The delta is the position of the second argument minus the offset from the third.
            // trySend does not suspend, and a missing channel skips the send.
            val delta = OffsetValue.minus(previous.position, offset)
            val events = node.events
            if (events != null) {
                events.trySend(DragDelta(delta))
            }
        }
        return Unit
    }

    /**
     * Scaffold content for the header screen built by the kind 25 constructor. It passes a padded
     * modifier, the HeaderState in first and the back callback in second to the header screen.
     */
    private fun headerContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingSpec
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The padding-change bit is computed the same way as in historyContent: 4 when padding
        // changed, 2 when not, and only when the caller left bits 1–3 at zero.
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as SlotComposer).changed(padding)) 4 else 2) else changed
        if ((flags and 0x5b) == 18 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val top = padding.top()
            // Direction.Ltr is fixed here rather than read from the composition, and the last
            // value passed is 0f while the top comes from padding.top().
            val direction = Direction.Ltr
            val paddedModifier = a_2.o(root, a_2.f(padding, direction), top,
                    a_2.e(padding, direction), 0f)
            val onBack = second as ArityLambda
            ScreenContents.headerScreen(paddedModifier, first as HeaderState, onBack as Function0<*>, composer, 0)
        }
        return Unit
    }

    /**
     * Top-bar action for the search screen: a button whose state and icon depend on whether the
     * SearchState in first holds a query. A click calls the callback in second.
     */
    private fun searchTopBarAction(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val query = (first as SearchState).query.value as String?
            val hasQuery = query != null && query.length > 0
            // The icon lambda is remembered under a fixed key with ClearIcon, which captures
            // hasQuery.
            val icon = ComposableLambdas.remember(1753109031, composer, ClearIcon(hasQuery))
            IconButtons.actionButton((second as ArityLambda) as Function0<*>, null, hasQuery, null, null, null, icon, composer, 805306368, 506)
        }
        return Unit
    }

    /**
     * Visibility-scope content that passes the modifier in first and the Notice in second to the
     * notice view. The mask is read but not used, so this body never skips.
     */
    private fun noticeContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as VisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        NoticeViews.notice(first as UiModifier, second as Notice, composer, 64)
        return Unit
    }

    /**
     * Column content for a status notice: a padded column with two inverse-colored texts read from
     * the two MutableValues. The title sits above and a subtitle-styled line below, separated by
     * NoticeViews.spacing.
     */
    private fun statusCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnReceiver
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val paddedModifier = a_2.l(root, NoticeViews.padding)
            val policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val host = composer as SlotComposer
            val keyHash = host.compoundKeyHash
            val localMap = host.currentLocalMap()
            val materialized = ModifierFactory.materialize(composer, paddedModifier)
            val factory = NodeUpdaters.nodeFactory
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            ComposeRuntime.updateNode(composer, policy, NodeUpdaters.setMeasurePolicy)
            ComposeRuntime.updateNode(composer, localMap, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (host.inserting || host.rememberedValue() != keyHash) {
                NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, materialized, NodeUpdaters.setModifier)
            // Both texts are cast to String from mutable state values. A change to either
            // recomposes this card, and a non-String value throws here.
            val title = (first as MutableValue).value as String
            val colors = ThemeLocals.colors
            val themeHost = composer as SlotComposer
            val textColor = (themeHost.consume(colors) as ColorPalette).contentInverse
            val typography = TypographyLocals.typography
            Texts.text(title, root, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (themeHost.consume(typography) as TypeScale).titleSmall, composer,
                    48, 0, 65528)
            LayoutFunctions.spacer(composer, c_2.o(root, NoticeViews.spacing))
            Texts.text((second as MutableValue).value as String, root, (themeHost.consume(colors) as ColorPalette).contentInverse, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, (themeHost.consume(typography) as TypeScale).subtitle, composer, 48, 0, 65528)
            host.end(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Values 10–13 and 15–28 go to private helpers, 0–9, 14 and 19 run inline
     * below, and any other value, including negative ones, draws the trip card in the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rectangle = Shapes.rectangle
        val root = EmptyModifier.instance
        val empty = ComposerCompanion.empty
        // captured and capturedSecond are local copies of the two fields, used by the inline
        // bodies. The helpers read the fields themselves.
        val captured = first
        val capturedSecond = second
        when (kind) {
            0 -> {
                val padding = p1 as PaddingSpec
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same padding-change handling as historyContent. A mask of 16 with unchanged
                // padding becomes 18 and can skip.
                val flags = if ((0xe and changed) == 0) changed or (if ((composer as SlotComposer).changed(padding)) 4 else 2) else changed
                if ((flags and 0x5b) == 18 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val screenModifier = a_2.k(c_2.c, padding)
                    val policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                    val host = composer as SlotComposer
                    val keyHash = host.compoundKeyHash
                    val localMap = host.currentLocalMap()
                    val materialized = ModifierFactory.materialize(composer, screenModifier)
                    val factory = NodeUpdaters.nodeFactory
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(composer, policy, NodeUpdaters.setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, localMap, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (host.inserting || host.rememberedValue() != keyHash) {
                        NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, materialized, NodeUpdaters.setModifier)
                    LayoutFunctions.spacer(composer, c_2.f(root, 32f))
                    // A null selection in the snapshot is replaced by Selections.none, so the list
                    // always gets a value.
                    var selection = ((captured as SelectionState).selected as SnapshotValue).value as Selection?
                    if (selection == null) {
                        selection = Selections.none
                    }
                    host.startReplaceGroup(558545470)
                    val callback = capturedSecond as CallbackLambda
                    val callbackChanged = host.changed(callback)
                    var selectValue = host.rememberedValue()
                    if (callbackChanged || selectValue === empty) {
                        // CallbackLambda mode 10 wraps the screen's callback. It is stored again
                        // only when that callback changes, so the selection list gets an equal
                        // onSelect between recompositions.
                        selectValue = CallbackLambda(callback, 10)
                        host.updateRememberedValue(selectValue)
                    }
                    val onSelect = selectValue as Function1<*, *>
                    host.end(false)
                    val horizontal = 16f
                    // The list and the footer note share a horizontal inset of 16 and are
                    // separated by an 8-unit spacer.
                    Helpers.selectionList(selection, onSelect, a_2.n(root, horizontal, 0.0f, 2), composer, 392)
                    LayoutFunctions.spacer(composer, c_2.f(root, 8f))
                    Helpers.footerNote(a_2.n(root, horizontal, 0.0f, 2), composer, 6)
                    host.end(true)
                }
                return Unit
            }
            // Builds a press-gesture modifier. It keeps a coroutine scope, a press state that
            // starts as null, and the latest callback from first. It ties a disposable effect and
            // a pointer-input block to the InteractionSource in second.
            1 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val host = composer as SlotComposer
                host.startReplaceGroup(-102778667)
                val rememberedScope = host.rememberedValue()
                // The scope holder is taken from the slot if present. Otherwise it is built from a
                // new composition scope on EmptyCoroutineContext, and only its scope is used.
                val scope = ((if (rememberedScope === empty) Factories.scopeHolder(ComposeRuntime.createCompositionScope(EmptyCoroutineContext, host), host) else rememberedScope) as ScopeHolder).scope
                var pressValue = host.rememberedValue()
                if (pressValue === empty) {
                    // The press state is created once with the structural equality policy and
                    // starts as null. It is shared by the dispose effect and the gesture block.
                    pressValue = ComposeRuntime.mutableStateOf(null, SentinelValue.structuralPolicy)
                    host.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as MutableValue
                // rememberUpdatedState returns a holder whose value tracks the latest callback.
                // The gesture block reads the current function through it without being rebuilt on
                // every recomposition.
                val onPress = ComposeRuntime.rememberUpdatedState(captured as Function1<*, *>, host)
                val source = capturedSecond as InteractionSource
                val sourceChanged = host.changed(source)
                var disposeValue = host.rememberedValue()
                if (sourceChanged || disposeValue === empty) {
                    disposeValue = EffectLambda(14, pressState, source)
                    host.updateRememberedValue(disposeValue)
                }
                // The effect is keyed on the source, so a new source disposes the old EffectLambda
                // (mode 14) and starts one built with the same press state.
                ComposeRuntime.disposableEffect(source, disposeValue as Function1<*, *>, host)
                // The gesture block is rebuilt when the scope instance, the source or the onPress
                // holder changes. The pointer input is keyed on the source as well.
                val blockChanged = host.changedInstance(scope) or host.changed(source) or host.changed(onPress)
                var blockValue = host.rememberedValue()
                if (blockChanged || blockValue === empty) {
                    val interactionSource = capturedSecond as InteractionSource
                    blockValue = PressGestureBlock(scope, pressState, interactionSource, onPress, null)
                    host.updateRememberedValue(blockValue)
                }
                val result = PointerInputs.pointerInput(root, source, blockValue as Function2<*, *, *>)
                host.end(false)
                return result
            }
            // End-of-ride screen. A padded outer column holds a weighted box and an actions area.
            // The box holds a scrolling column with the title, an optional image and the summary,
            // and a bottom fade strip is drawn over the box.
            2 -> {
                val padding = p1 as PaddingSpec
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val flags = if ((changed and 0xe) == 0) changed or (if ((composer as SlotComposer).changed(padding)) 4 else 2) else changed
                if ((flags and 0x5b) == 18 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding from the scaffold is applied first and the shared modifier
                    // afterwards, which is the reverse of kind 0's order.
                    val screenModifier = a_2.k(root, padding)
                            .then(c_2.c)
                    val topArrangement = Arrangements.top
                    val policy = ColumnPolicies.create(topArrangement, Alignments.start, composer, 0)
                    val host = composer as SlotComposer
                    val keyHash = host.compoundKeyHash
                    val localMap = host.currentLocalMap()
                    val materialized = ModifierFactory.materialize(composer, screenModifier)
                    val factory = NodeUpdaters.nodeFactory
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeRuntime.updateNode(composer, policy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    ComposeRuntime.updateNode(composer, localMap, setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (host.inserting || host.rememberedValue() != keyHash) {
                        NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposeRuntime.updateNode(composer, materialized, setModifier)
                    // The box is weighted inside the outer column, so it takes the height left
                    // over after the action buttons.
                    val boxModifier = ColumnReceiver.weighted(root)
                    val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = host.compoundKeyHash
                    val boxLocalMap = host.currentLocalMap()
                    val boxMaterialized = ModifierFactory.materialize(composer, boxModifier)
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(composer, boxPolicy, setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, boxLocalMap, setLocals)
                    if (host.inserting || host.rememberedValue() != boxKeyHash) {
                        NodeHashes.updateKeyHash(boxKeyHash, host, boxKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Scrolling gets a scroll state remembered through the composer. The position
                    // survives recomposition but not removal of this group.
                    val scrollModifier = Scrolling.vertical(root, Scrolling.rememberState(composer))
                    val innerPolicy = ColumnPolicies.create(topArrangement, Alignments.centerHorizontally, composer, 48)
                    val innerKeyHash = host.compoundKeyHash
                    val innerLocalMap = host.currentLocalMap()
                    val innerMaterialized = ModifierFactory.materialize(composer, scrollModifier)
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(composer, innerPolicy, setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, innerLocalMap, setLocals)
                    if (host.inserting || host.rememberedValue() != innerKeyHash) {
                        NodeHashes.updateKeyHash(innerKeyHash, host, innerKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, innerMaterialized, setModifier)
                    val sectionGap = 32f
                    LayoutFunctions.spacer(composer, c_2.o(root, sectionGap))
                    val title = Strings.string(composer, 2131886434)
                    val typography = TypographyLocals.typography
                    val themeHost = composer as SlotComposer
                    val headlineStyle = (themeHost.consume(typography) as TypeScale).headline
                    val colors = ThemeLocals.colors
                    Texts.text(title, null, (themeHost.consume(colors) as ColorPalette).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle,
                            composer, 0, 0, 65530)
                    val state = capturedSecond as EndRideState
                    val summary = state.summary
                    host.startReplaceGroup(-263147939)
                    // The image and its 69 spacer appear only when a summary exists, inside a
                    // replace group, so the slots after it stay aligned either way. alternateImage
                    // picks which of two drawable resources is painted.
                    if (summary != null) {
                        LayoutFunctions.spacer(composer, c_2.o(root, 69f))
                        val imageModifier = c_2.f(c_2.d(root,
                                1.0f), 178f)
                        Images.image(Painters.painterResource(if (state.alternateImage) 2131231196 else 2131231470, composer, 0), "End Ride Image", imageModifier, null,
                                ScaleModes.fill, 0.0f, null, composer, 25016, 104)
                    }
                    host.end(false)
                    LayoutFunctions.spacer(composer, c_2.o(root, sectionGap))
                    EndRideViews.summary(state, composer, 0)
                    LayoutFunctions.spacer(composer, c_2.o(root, sectionGap))
                    // Closes the scrolling column. The fade strip below is emitted into the box so
                    // that it can overlay the scrolled content.
                    host.end(true)
                    val fadeModifier = boxScope.a(c_2.f(c_2.d(root,
                            1.0f), 24f), Alignments.bottomCenter)
                    // The fade uses two colors, fully transparent and the theme surface, passed in
                    // that order as a vertical gradient for a 24-high full-width strip aligned to
                    // the bottom center of the box.
                    val gradientColors = arrayOfNulls<ColorValue>(2)
                    val transparent = ColorValue.transparent
                    gradientColors[0] = ColorValue(transparent)
                    val surface = (themeHost.consume(colors) as ColorPalette).surface
                    gradientColors[1] = ColorValue(surface)
                    Boxes.box(androidx.compose.foundation.a_2.a(fadeModifier, Gradients.vertical(ListChecks.listOf(gradientColors), 0.0f, 14)), composer, 0)
                    // Closes the box. The actions are then emitted into the outer column below it,
                    // and the final end(true) closes that column.
                    host.end(true)
                    val args = captured as EndRideArgs
                    // Both actions come from the EndRideArgs in first, while the rest of the
                    // screen reads the EndRideState in second.
                    EndRideViews.actions(args.primaryAction, args.secondaryAction, composer, 6)
                    host.end(true)
                }
                return Unit
            }
            // Optional row action: an icon button appears only when the resource id in first is
            // non-null. A click calls the Function0 in second.
            3 -> {
                val scope = p1 as RowReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val iconRes = captured as Int?
                    if (iconRes != null) {
                        // The icon composable is remembered under a fixed key with an IconLambda
                        // that captures the resource id (mode 3).
                        val icon = ComposableLambdas.remember(-2006769921, composer, IconLambda(iconRes, 3))
                        IconButtons.iconButton(capturedSecond as Function0<*>, null, false, null, icon, composer, 196608, 30)
                    }
                }
                return Unit
            }
            4 -> {
                val scope = p1 as RowReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else if ((captured as AppConfig).mode() == EntryMode.DIRECT) {
                    val closeIcon = EntryContent.closeIcon
                    IconButtons.iconButton(capturedSecond as Function0<*>, null, false, null, closeIcon, composer, 196608, 30)
                }
                return Unit
            }
            5 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val host = composer as SlotComposer
                // Builds a modifier that follows an animated offset. A derived target, an animated
                // value seeded from it and a follow effect are remembered. The function in second
                // then receives a provider of the current animated offset.
                host.startReplaceGroup(759876635)
                var targetValue = host.rememberedValue()
                if (targetValue === empty) {
                    // The derived state is remembered once, with no key, so later recompositions
                    // keep reading the Function0 captured the first time.
                    targetValue = ComposeRuntime.derivedStateOf(captured as Function0<*>)
                    host.updateRememberedValue(targetValue)
                }
                val target = targetValue as DerivedValue
                var animatedValue = host.rememberedValue()
                if (animatedValue === empty) {
                    // The animation starts at the target's value at creation time, uses the
                    // default spring, and uses the default threshold as its visibility threshold,
                    // so it does not jump on first frame.
                    val initial = (target.value as OffsetValue).packed
                    val initialOffset = OffsetValue(initial)
                    val threshold = AnimationDefaults.threshold
                    val thresholdOffset = OffsetValue(threshold)
                    val spring = AnimationDefaults.spring
                    animatedValue = AnimatedValue(initialOffset, spring, thresholdOffset, 8)
                    host.updateRememberedValue(animatedValue)
                }
                val animated = animatedValue as AnimatedValue
                val key = Unit
                val animatedChanged = host.changedInstance(animated)
                var followBlock = host.rememberedValue()
                if (animatedChanged || followBlock === empty) {
                    followBlock = FollowTargetBlock(target, animated, null)
                    host.updateRememberedValue(followBlock)
                }
                // The effect is keyed on Unit. Its key never changes, so it starts when this group
                // enters the composition and ends when the group leaves.
                ComposeRuntime.launchedEffect(host, key, followBlock as Function2<*, *, *>)
                val state = animated.state
                val stateChanged = host.changed(state)
                var valueLambda = host.rememberedValue()
                if (stateChanged || valueLambda === empty) {
                    // ValueLambda mode 0 reads the animation state. The function in second gets
                    // this provider rather than an offset value, so reading the offset happens
                    // wherever the provider is called.
                    valueLambda = ValueLambda(0, state)
                    host.updateRememberedValue(valueLambda)
                }
                val offsetProvider = valueLambda as Function0<*>
                val result = (capturedSecond as Function1<Any?, Any?>).invoke(offsetProvider) as UiModifier
                host.end(false)
                return result
            }
            // Wraps content in a box that fades and scales in. Alpha and scale animations run in
            // launched effects, the values go into a graphics-layer modifier, and a semantics
            // block is added before the content is invoked.
            6 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1–2 are zero, the content's instance change is asked for: 4 if
                // changed, 2 if not. The group then skips only if bits 0, 1 and 4 read 18, for
                // example a mask of 16 with unchanged content.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as SlotComposer).changedInstance(content)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // sameTarget compares null with null, so it is true and the duration is 150.
                    val sameTarget = null == null
                    var delay = 75
                    val duration: Int
                    if (sameTarget) {
                        duration = 150
                    } else {
                        duration = 75
                    }
                    // The delay stays 75 unless the visible filtered list of first has exactly one
                    // element, in which case it is 0. Example: three visible items give a 75
                    // delay, one item gives 0.
                    if (!sameTarget || ItemFilters.visible(captured as ArrayList<*>).size == 1) {
                        delay = 0
                    }
                    val fadeEasing = Easings.fade
                    val fadeSpec = TweenSpec(duration, delay, fadeEasing)
                    val host = composer as SlotComposer
                    val nullChanged = host.changedInstance(null)
                    val overlay = capturedSecond as OverlayState
                    val dismissChanged = host.changedInstance(overlay) or nullChanged
                    var dismissValue = host.rememberedValue()
                    if (dismissChanged || dismissValue === empty) {
                        // DismissLambda mode 26 wraps the OverlayState in second. It is rebuilt
                        // only when the overlay instance changes and is handed to the fade effect.
                        dismissValue = DismissLambda(overlay, 26)
                        host.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<*>
                    var alphaValue = host.rememberedValue()
                    if (alphaValue === empty) {
                        // With sameTarget true, alpha starts at 0 and scale starts at 0.8. Each
                        // animatable is created once and kept in its slot.
                        alphaValue = Animatables.create(if (!sameTarget) 1.0f else 0.0f)
                        host.updateRememberedValue(alphaValue)
                    }
                    val alpha = alphaValue as AnimatedValue
                    val alphaChanged = host.changedInstance(alpha) or host.changedFlag(sameTarget) or host.changedInstance(fadeSpec) or host.changed(onDismiss)
                    var fadeValue = host.rememberedValue()
                    if (alphaChanged || fadeValue === empty) {
                        val fadeBlock = FadeBlock(alpha, sameTarget, fadeSpec, onDismiss, null)
                        host.updateRememberedValue(fadeBlock)
                        fadeValue = fadeBlock
                    }
                    // Both effects are keyed on sameTarget. The fade block gets the dismiss
                    // callback as well as the animation and spec, while the scale block gets only
                    // the animation and spec.
                    ComposeRuntime.launchedEffect(host, sameTarget, fadeValue as Function2<*, *, *>)
                    val alphaState = alpha.state
                    val scaleEasing = Easings.standard
                    val scaleSpec = TweenSpec(duration, delay, scaleEasing)
                    var scaleValue = host.rememberedValue()
                    if (scaleValue === empty) {
                        scaleValue = Animatables.create(if (!sameTarget) 1.0f else 0.8f)
                        host.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as AnimatedValue
                    val scaleChanged = host.changedInstance(scale) or host.changedFlag(sameTarget) or host.changedInstance(scaleSpec)
                    var scaleBlock = host.rememberedValue()
                    if (scaleChanged || scaleBlock === empty) {
                        scaleBlock = ScaleBlock(scale, sameTarget, scaleSpec, null)
                        host.updateRememberedValue(scaleBlock)
                    }
                    ComposeRuntime.launchedEffect(host, sameTarget, scaleBlock as Function2<*, *, *>)
                    val scaleState = scale.state
                    // The scale state's current value is passed for both of the first two float
                    // arguments, and the alpha state's current value for the third. Reading these
                    // states here makes every animation frame recompose this group.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(EmptyModifier.instance, (scaleState.current.value as Number).toFloat(),
                            (scaleState.current.value as Number).toFloat(), (alphaState.current.value as Number).toFloat(), 0.0f,
                            0.0f, null, false, 131064)
                    val semanticsChanged = host.changedInstance(null)
                    var semanticsValue = host.rememberedValue()
                    if (semanticsChanged || semanticsValue === empty) {
                        // SemanticsBlock(1, 6) is remembered, keyed on the null instance, and
                        // applied with false as the second argument before the box measure policy
                        // is built.
                        semanticsValue = SemanticsBlock(1, 6)
                        host.updateRememberedValue(semanticsValue)
                    }
                    val boxModifier = Semantics.apply(layerModifier, false, semanticsValue as Function1<*, *>)
                    val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = host.compoundKeyHash
                    val localMap = host.currentLocalMap()
                    val materialized = ModifierFactory.materialize(host, boxModifier)
                    val factory = NodeUpdaters.nodeFactory
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(host, boxPolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeRuntime.updateNode(host, localMap, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (host.inserting || host.rememberedValue() != keyHash) {
                        NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(host, materialized, NodeUpdaters.setModifier)
                    // The content is called inside the animated box. Only bits 1–3 of the mask are
                    // passed on, so the content's skip decision sees just its own parameter bits.
                    content.invoke(host, 0xe and changed)
                    host.end(true)
                }
                return Unit
            }
            // Promo card: a clickable, background-colored column with an icon-and-title row and an
            // optional subtitle. Both click handlers go to analytics through PromoLambda.
            7 -> {
                val scope = p1 as ColumnReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignments.centerHorizontally
                    val widthModifier = c_2.d(root, 1.0f)
                    val host = composer as SlotComposer
                    host.startReplaceGroup(-1624029334)
                    val tracker = captured as Tracker
                    val trackerChanged = host.changed(tracker)
                    val promo = capturedSecond as PromoState
                    val clickChanged = trackerChanged or host.changed(promo)
                    var clickValue = host.rememberedValue()
                    // The click lambda (mode 0) and the long-click lambda (mode 1) each have their
                    // own replace group and slot. Both are keyed on the tracker and the promo, so
                    // either one changing rebuilds both.
                    if (clickChanged || clickValue === empty) {
                        clickValue = PromoLambda(tracker, promo, 0)
                        host.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function0<*>
                    host.end(false)
                    host.startReplaceGroup(-1624032950)
                    val longClickChanged = host.changed(tracker) or host.changed(promo)
                    var longClickValue = host.rememberedValue()
                    if (longClickChanged || longClickValue === empty) {
                        longClickValue = PromoLambda(tracker, promo, 1)
                        host.updateRememberedValue(longClickValue)
                    }
                    val onLongClick = longClickValue as Function0<*>
                    host.end(false)
                    // The two lambdas are captured in a nested kind 20 ComposeLambda, which
                    // clickableModifier runs inside ModifierFactory.composed to build the
                    // clickable part.
                    val clickable = ModifierFactory.composed(widthModifier, ComposeLambda(20, onClick, onLongClick))
                    val colors = ThemeLocals.colors
                    val background = androidx.compose.foundation.a_2.b(clickable, (host.consume(colors) as ColorPalette).background, rectangle)
                    val policy = ColumnPolicies.create(Arrangements.top, centerHorizontally, host, 48)
                    val keyHash = host.compoundKeyHash
                    val localMap = host.currentLocalMap()
                    val materialized = ModifierFactory.materialize(host, background)
                    val factory = NodeUpdaters.nodeFactory
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeRuntime.updateNode(host, policy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    ComposeRuntime.updateNode(host, localMap, setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (host.inserting || host.rememberedValue() != keyHash) {
                        NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposeRuntime.updateNode(host, materialized, setModifier)
                    val edgeGap = 12f
                    LayoutFunctions.spacer(host, c_2.o(root, edgeGap))
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, host, 48)
                    val rowKeyHash = host.compoundKeyHash
                    val rowLocalMap = host.currentLocalMap()
                    val rowMaterialized = ModifierFactory.materialize(host, root)
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(host, rowPolicy, setMeasurePolicy)
                    ComposeRuntime.updateNode(host, rowLocalMap, setLocals)
                    if (host.inserting || host.rememberedValue() != rowKeyHash) {
                        NodeHashes.updateKeyHash(rowKeyHash, host, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(host, rowMaterialized, setModifier)
                    Icons.icon(Painters.painterResource(2131231093, host, 0), null, null, (host.consume(colors) as ColorPalette).content, host, 56, 4)
                    val smallGap = 4f
                    LayoutFunctions.spacer(host, c_2.o(root, smallGap))
                    // The title and subtitle are read through promo.current() each time, so both
                    // reflect the promo's details at composition time.
                    val title = promo.current().details.title
                    val contentColor = (host.consume(colors) as ColorPalette).content
                    val typography = TypographyLocals.typography
                    Texts.text(title, null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (host.consume(typography) as TypeScale).label,
                            host, 0, 0, 65530)
                    host.end(true)
                    val subtitle = promo.current().details.subtitle
                    host.startReplaceGroup(-1139878248)
                    // The subtitle and its spacer are inside a replace group and appear only for a
                    // non-null subtitle. The closing spacer is emitted in both cases.
                    if (subtitle != null) {
                        LayoutFunctions.spacer(host, c_2.o(root, smallGap))
                        Texts.text(subtitle, null, (host.consume(colors) as ColorPalette).contentMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                (host.consume(typography) as TypeScale).labelSmall, host, 0, 0, 65530)
                    }
                    host.end(false)
                    LayoutFunctions.spacer(host, c_2.o(root, edgeGap))
                    // Closes the card column. The icon row was already closed after the title.
                    host.end(true)
                }
                return Unit
            }
            8 -> {
                val itemScope = p1 as ItemReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Settings item content: the SettingsState in first and the SettingsActions in
                    // second are passed straight through with changed mask 384.
                    SettingsViews.section(captured as SettingsState, capturedSecond as SettingsActions, composer, 384)
                }
                return Unit
            }
            9 -> {
                // Applies a typeface span over the start to end range of the Spannable in first.
                // Missing span attributes get defaults: weight normal, style 0, synthesis 1.
                val span = p1 as FontSpan
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val family = span.fontFamily
                val weight = span.fontWeight
                val resolvedWeight = if (weight == null) FontWeightValue.normal else weight
                val style = span.fontStyle
                val styleValue = if (style != null) style.value else 0
                val synthesis = span.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val paragraph = (capturedSecond as SpanContext).paragraph as ParagraphState
                // The family and the resolved attributes are resolved through the paragraph's
                // FontResolver, found through the SpanContext in second.
                val result = (paragraph.fontResolver as FontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A ResolvedTypeface gives its value directly. Any other result is linked in front
                // of the paragraph's cached typeface chain, which keeps earlier results reachable,
                // and the typeface comes from the new link.
                if (result !is ResolvedTypeface) {
                    val previous = paragraph.typefaceCache
                    val link = TypefaceLink(result, previous)
                    paragraph.typefaceCache = link
                    typeface = link.current as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The span is set with flag 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge of the range does not take on the typeface.
                val typefaceSpan = TypefaceSpanCompat(typeface, 1)
                (captured as Spannable).setSpan(typefaceSpan, start, end, 33)
                return Unit
            }
            // Kinds 10–13 run in private helpers with the same three arguments. The helpers read
            // first and second from the fields.
            10 -> return introItem(p1, p2, p3)
            11 -> return ticketItem(p1, p2, p3)
            12 -> return stationCard(p1, p2, p3)
            13 -> return placeHeaderItem(p1, p2, p3)
            14 -> {
                val scope = p1 as ColumnReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else if ((captured as DialogState).showCheckbox) {
                    val checkedState = capturedSecond as MutableValue
                    val checked = checkedState.value as Boolean
                    val host = composer as SlotComposer
                    host.startReplaceGroup(996112234)
                    // StateSetter mode 13 writes into the MutableValue in second. It is remembered
                    // with no key, so the setter from the first composition is reused while this
                    // slot lives.
                    var setterValue = host.rememberedValue()
                    if (setterValue === empty) {
                        setterValue = StateSetter(checkedState, 13)
                        host.updateRememberedValue(setterValue)
                    }
                    val onCheckedChange = setterValue as Function1<*, *>
                    host.end(false)
                    // The checked value comes from the same MutableValue the setter writes to, so
                    // a tick updates the state and recomposes the checkbox.
                    Checkboxes.checkbox(checked, onCheckedChange, null, host, 48)
                }
                return Unit
            }
            15 -> return historyContent(p1, p2, p3)
            16 -> return couponItem(p1, p2, p3)
            17 -> return entryCard(p1, p2, p3)
            18 -> return measureVisible(p1, p2, p3)
            // Reward list item content: the RewardState in first and the RewardActions in second
            // are passed to the reward view with changed mask 25088.
            19 -> {
                val itemScope = p1 as ItemReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val actions = capturedSecond as RewardActions
                    RewardViews.item(captured as RewardState, actions, composer, 25088)
                }
                return Unit
            }
            20 -> return clickableModifier(p1, p2, p3)
            21 -> return indicationModifier(p1, p2, p3)
            22 -> return menuContent(p1, p2, p3)
            23 -> return bannerCard(p1, p2, p3)
            24 -> return dragMove(p1, p2, p3)
            25 -> return headerContent(p1, p2, p3)
            26 -> return searchTopBarAction(p1, p2, p3)
            27 -> return noticeContent(p1, p2, p3)
            28 -> return statusCard(p1, p2, p3)
            else -> {
                // Trip card for every kind not listed. A padded, centered column holds a title row
                // with the trip name, icon and start and end times, a button row with two weighted
                // buttons, and a bottom spacer as tall as the navigation-bar inset.
                val scope = p1 as ColumnReceiver
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardRoot = EmptyModifier.instance
                    val cardModifier = a_2.l(cardRoot, 16f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val policy = ColumnPolicies.create(Arrangements.top, centerHorizontally, composer, 48)
                    val host = composer as SlotComposer
                    val keyHash = host.compoundKeyHash
                    val localMap = host.currentLocalMap()
                    val materialized = ModifierFactory.materialize(composer, cardModifier)
                    val factory = NodeUpdaters.nodeFactory
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeRuntime.updateNode(composer, policy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    ComposeRuntime.updateNode(composer, localMap, setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (host.inserting || host.rememberedValue() != keyHash) {
                        NodeHashes.updateKeyHash(keyHash, host, keyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposeRuntime.updateNode(composer, materialized, setModifier)
                    val centerVertically = Alignments.centerVertically
                    val rowModifier = c_2.d(cardRoot, 1.0f)
                    val startArrangement = Arrangements.start
                    val rowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
                    val rowKeyHash = host.compoundKeyHash
                    val rowLocalMap = host.currentLocalMap()
                    val rowMaterialized = ModifierFactory.materialize(composer, rowModifier)
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(composer, rowPolicy, setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, rowLocalMap, setLocals)
                    if (host.inserting || host.rememberedValue() != rowKeyHash) {
                        NodeHashes.updateKeyHash(rowKeyHash, host, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, rowMaterialized, setModifier)
                    val rowWeights = RowWeights.instance
                    val endGap = 12f
                    // The title takes weight 1.0 with fill and 12 units of end padding, so the
                    // icons and times keep their own widths and the title gets the rest.
                    val titleModifier = rowWeights.weight(a_2.p(cardRoot, 0.0f, 0.0f, endGap, 0.0f, 11), 1.0f,
                            true)
                    val trip = captured as TripState
                    val title = (trip.title as SnapshotValue).value as String
                    val titleStyle = Theme.typography(composer).titleSmall
                    host.startReplaceGroup(1761194924)
                    val titleColor: Long
                    // Active trips use the content color and inactive ones the inverse content
                    // color. Each branch has its own replace group key inside an outer group, so
                    // switching between states replaces the slot contents.
                    if ((trip.active as SnapshotValue).value as Boolean) {
                        host.startReplaceGroup(-874115511)
                        titleColor = (host.consume(ThemeLocals.colors) as ColorPalette).content
                        host.end(false)
                    } else {
                        host.startReplaceGroup(-874113409)
                        titleColor = (host.consume(ThemeLocals.colors) as ColorPalette).contentInverse
                        host.end(false)
                    }
                    host.end(false)
                    Rows.label(titleModifier, title, titleStyle, titleColor, 0, 1, 0L, 0, composer, 196608, 208)
                    // The trip icon resource comes from an IntValue, so a change to that value
                    // recomposes the card with another painter. Both icons in the row are drawn at
                    // 18 by 18.
                    val tripIcon = Painters.painterResource((trip.iconRes as IntValue).intValue(), composer, 0)
                    val tripIconTint = Theme.colors(composer).content
                    val iconSize = 18f
                    Icons.icon(tripIcon, null,
                            c_2.f(c_2.s(cardRoot,
                            iconSize), iconSize), tripIconTint, composer, 440, 0)
                    val startTimeWrap = c_2.w(cardRoot)
                    val textGap = 2f
                    val startTimeModifier = a_2.p(startTimeWrap, textGap, 0.0f, endGap, 0.0f, 10)
                    val startTime = (trip.startTime as SnapshotValue).value as String
                    val startTimeStyle = Theme.typography(composer).caption
                    // Start and end times use the caption style with the content color. The start
                    // time has 12 units of end padding so there is a gap before the arrow.
                    Texts.text(startTime, startTimeModifier, Theme.colors(composer).content, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            startTimeStyle, composer, 48, 3072, 57336)
                    val arrowIcon = Painters.painterResource(2131231087, composer, 0)
                    val arrowTint = Theme.colors(composer).content
                    Icons.icon(arrowIcon, null,
                            c_2.f(c_2.s(cardRoot,
                            iconSize), iconSize), arrowTint, composer, 440, 0)
                    val endTimeModifier = a_2.p(c_2.w(cardRoot),
                            textGap, 0.0f, 0.0f, 0.0f, 14)
                    val endTime = (trip.endTime as SnapshotValue).value as String
                    val endTimeStyle = Theme.typography(composer).caption
                    Texts.text(endTime, endTimeModifier, Theme.colors(composer).content, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            endTimeStyle, composer, 48, 3072, 57336)
                    host.end(true)
                    LayoutFunctions.spacer(composer, c_2.o(cardRoot, 4f))
                    val buttonRowModifier = c_2.u(c_2.d(cardRoot,
                            1.0f))
                    val buttonRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
                    val buttonRowKeyHash = host.compoundKeyHash
                    val buttonRowLocalMap = host.currentLocalMap()
                    val buttonRowMaterialized = ModifierFactory.materialize(composer, buttonRowModifier)
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    ComposeRuntime.updateNode(composer, buttonRowPolicy, setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, buttonRowLocalMap, setLocals)
                    if (host.inserting || host.rememberedValue() != buttonRowKeyHash) {
                        NodeHashes.updateKeyHash(buttonRowKeyHash, host, buttonRowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, buttonRowMaterialized, setModifier)
                    val plan = capturedSecond as PlanState
                    val primarySize = ButtonStyles.compactSize(composer)
                    // The primary colors use accent for both the enabled and disabled container,
                    // so a disabled primary button keeps its accent background and only the
                    // content turns to the disabled color.
                    host.startReplaceGroup(-1307077819)
                    val colors = ThemeLocals.colors
                    val container = (host.consume(colors) as ColorPalette).accent
                    val content = (host.consume(colors) as ColorPalette).content
                    val disabledContainer = (host.consume(colors) as ColorPalette).accent
                    val disabledContent = (host.consume(colors) as ColorPalette).contentDisabled
                    val primaryColors = ButtonColors(container, content, disabledContainer, disabledContent)
                    host.end(false)
                    // Weights 0.35 and 0.65 with fill split the row left after the 8-unit spacer.
                    // For example, 200 units of free width gives 70 and 130.
                    val primaryModifier = rowWeights.weight(cardRoot, 0.35f, true)
                    // The primary button's content is remembered under a fixed key with a
                    // ContentLambda that captures the trip (mode 21). The secondary button uses a
                    // shared content lambda from PlanContent.
                    val primaryContent = ComposableLambdas.remember(1764231703, composer, ContentLambda(trip, 21))
                    Buttons.compactButton(plan.primaryLabel, primaryModifier, false, primarySize, null, primaryColors, null, null, null, primaryContent, composer, 805306368, 468)
                    LayoutFunctions.spacer(composer, c_2.o(cardRoot, 8f))
                    val secondarySize = ButtonStyles.compactSize(composer)
                    val secondaryColors = ButtonStyles.defaultColors(composer)
                    val secondaryModifier = rowWeights.weight(cardRoot, 0.65f, true)
                    val secondaryContent = PlanContent.secondaryContent
                    Buttons.compactButton(plan.secondaryLabel, secondaryModifier, false, secondarySize, null, secondaryColors, null, null, null, secondaryContent, composer, 805306368, 468)
                    host.end(true)
                    val insetViews: WeakHashMap<*, *> = InsetsRegistry.views
                    // The last spacer takes its height from the bottom of the navigation-bar
                    // insets padding, fills the full width and is painted with the surface color.
                    // The card therefore extends behind the navigation bar.
                    LayoutFunctions.spacer(composer,
                            androidx.compose.foundation.a_2.b(c_2.d(c_2.f(cardRoot,
                            LayoutFunctions.paddingOf(HorizontalArrangement.windowInsets(composer).navigationBars, composer).bottom()), 1.0f), Theme.colors(composer).surface, rectangle))
                    // Closes the outer card column. The button row was closed before the inset
                    // spacer, so the spacer sits below the buttons inside the column.
                    host.end(true)
                }
                return Unit
            }
        }
    }
}
