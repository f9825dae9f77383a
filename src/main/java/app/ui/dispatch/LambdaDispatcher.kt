/*
 * Routes one two-argument function object to one of many behaviours, chosen by an integer kind
 * fixed at construction. Each invoke casts its two arguments and the stored target to the types
 * that kind expects, so a caller must pair kind, target type and argument types exactly or a
 * ClassCastException follows. Most kinds are composable bodies taking a Composer and a
 * changed-flags Int. The others are callbacks for verification failures, camera results, pointer
 * positions, rectangle tests, bottom-sheet anchor calculation and snapshot change observers.
 * Nothing is shared between calls beyond the two immutable fields.
 */
package app.ui.dispatch

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import anchors.AnchorsBuilder
import anchoreddraggable.MapDraggableAnchors
import app.appearance.AppearanceFinishLambda
import auth.AuthSession
import authflow.AuthFlowType
import backactions.BackAction
import banner.BannerState
import bannerui.BannerComposables
import browser.ActivityFinishLambda
import browser.BrowserCallback
import browser.CustomViewChromeClient
import browserview.ComposableNavHost
import cards.CardComposables
import cardstate.CardState
import collections.SetWrapper
import com.google.firebase.FirebaseTooManyRequestsException
import composer.ComposerHashes
import content.ColumnContentLambda
import app.coroutines.CoroutineLauncher
import coroutines.PendingContinuation
import coroutines.PendingContinuationImpl
import app.ui6.UiHelpers
import app.dialog.DialogActions
import app.dialog.RideViewModel
import app.dialog.StopRidingCoroutine
import events.EventChannel
import faq.PopularFaqsHost
import finishride.FinishRideActions
import app.capture2.FinishRideViewModel
import finishrideui.FinishRideComposables
import app.ride.flow.ComposeLambda
import foundation.DecorationBox
import foundation.FieldComposables
import foundation.PointerCallbacks
import geometry.PackedOffset
import graphics.ColorSpec
import lambda.ComposableLambdas
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.BoxLayout
import layout.RowLayout
import layout.RowMeasurePolicy
import layout.RowScopeInstance
import app.ui.buttons.LegendPanel
import material.BottomSheetHost
import material.SheetStateHolder
import app.graphics.SheetValue
import app.graphics.TextComposable
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.Modifier2
import modifier.ModifierCompanion
import node.ComposeNodeSetters
import phoneinput.PhoneInputContentUiState
import pointer.PointerChange
import rects.RectMatcher
import app.feedback.FriendReferralBottomSheetActions
import referral.IconTint
import app.feedback.NoOpReferralCodeCopiedHandler
import referral.ReferralScreenActions
import app.shared.AppUtils
import ridepreparation.RidePreparationViewModel
import ride.preparation.RidePreparationActions
import ridepreparationui.RidePreparationIcons
import ridescreens.ScreenContent
import runtime.ComposeUtils
import runtime.ComposerImpl
import runtime.ComposerRecomposer
import runtime.RecomposerState
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.end_ride.EndRideActivity
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity
import screenmodel.ScreenModel
import app.ui.screens.ComposeScreensKt
import app.ui.screens.ComposeScreens
import guidance.HelmetSelfieViewModel
import guidance.UploadFlowContinuation
import app.helmet.HelmetSelfieActions
import sheet.BoxLayout2Host
import sheet.BoxLayoutBuilder
import sheet.BoxLayoutResult
import sheet.BoxLayoutScope
import sheet.DragValue
import app.notifications.ActivityActions
import app.beltevel.EmitSmsEventAction
import app.beltevel.SmsAuthViewModel
import app.beltevel.UpdateFlagState
import snapshot.ReadTrackedState
import snapshot.SnapshotHandle
import textfield.FieldState
import theme.Typography
import theme.TypographyKeys
import topbar.OpacityTokensIcon
import topbarstyle.IconStyle
import unit.SizeUtils
import unit.UnsignedIntHolder

/**
 * One instance wraps one behaviour: kind selects the branch in invoke, and target is the object
 * that branch casts and acts on. The Lambda base is built with arity 2 to match Function2.
 */
class LambdaDispatcher : Lambda, Function2<Any?, Any?, Any?> {
    /**
     * target must have the runtime type its kind casts to, for example SmsAuthViewModel for kind 3
     * or ComposerRecomposer for kind 23. kind is compared only in the when of invoke.
     */
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int

    /**
     * Stores kind and target as given. Kinds 0 to 28 each have their own branch, and any other
     * value reaches the default branch.
     */
    constructor(target: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always sets kind 29. No explicit branch handles 29, so invoke ends in the default branch and
     * renders the DialogActions through UiHelpers.
     */
    constructor(target: DialogActions, modifier: Modifier2, flags: Int) : super(2) {
        this.kind = 29
        this.target = target
    }


    /**
     * For the same target and kind this gives the same behaviour as the two-argument constructor.
     */
    constructor(target: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
    }

    /**
     * Returns Unit for most kinds. Kind 3 may return what CoroutineLauncher.launch returns, kinds
     * 13 and 19 return a Pair of anchors and the chosen value, and kind 14 returns a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped only when the masked flags equal 2 and the composer reports
                // it is skipping. Kind 0 masks with 3 while most other kinds mask with 0xb: flags
                // 10 give 2 under mask 3 but 10 under mask 0xb, so the same value skips here yet
                // renders in kind 2.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (this.target as ComposeContentHost).render(composer, 0)
                }
                Unit
            }

            1 -> {
                (this.target as ComposeView).Content(p1 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Renders a message screen with fixed resource ids and the
                    // AppearanceFinishLambda as its action. The last two Ints are passed through
                    // as given.
                    ComposeScreens.message(
                        2131886140,
                        null,
                        2131231084,
                        this.target as AppearanceFinishLambda,
                        null,
                        null,
                        composer,
                        0,
                        50
                    )
                }
                Unit
            }

            3 -> {
                // Kind 3 handles a failed phone verification: p1 is the error and p2 tells whether
                // an SMS template applies.
                val firebaseException = p1 as Throwable
                val isSmsTemplate = p2 as Boolean

                val vm = this.target as SmsAuthViewModel
                val eventManager = vm.eventManager
                val phoneInputState =
                    vm.phoneInput.state.value as PhoneInputContentUiState
                val phoneNumber = phoneInputState.phoneNumber
                // The failure is logged with the phone number from the current phone input state
                // before either coroutine starts, so it is recorded whatever the error type.
                eventManager.logVerificationFailure(phoneNumber, firebaseException.message, false)

                val result: Any?
                result = if (firebaseException is FirebaseTooManyRequestsException) {
                    CoroutineLauncher.launch(vm.viewModelScope, null, null, UpdateFlagState(vm, null, true), 3)
                    Unit
                } else {
                    CoroutineLauncher.launch(vm.viewModelScope, null, null, EmitSmsEventAction(vm, null, isSmsTemplate), 3)
                }
                result
            }

            4 -> {
                val cameraUri = p1 as Uri
                val bitmap = p2 as Bitmap

                // Reading lazyRide.value obtains the activity's RideViewModel. The stop-riding
                // coroutine then runs in that view model's scope with the camera Uri.
                val vm = (this.target as EndRideActivity).lazyRide.value as RideViewModel

                CoroutineLauncher.launch(vm.viewModelScope, null, null, StopRidingCoroutine(vm, cameraUri, null), 3)
                Unit
            }

            5 -> {
                // Renders the FieldState with changed flags derived from 1 instead of p2.
                FieldComposables.render(this.target as FieldState, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            6 -> {
                val change = p1 as PointerChange
                // The position arrives as a PackedOffset, and its packed value goes straight to
                // onPosition without unpacking.
                val offset = (p2 as PackedOffset).packedValue

                (this.target as PointerCallbacks).onPosition(offset)
                Unit
            }

            7 -> {
                (this.target as DecorationBox).render(p1 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Draws a back icon in the default style and tint, wired to
                    // ReferralScreenActions.onBack.
                    OpacityTokensIcon.render(
                        IconStyle.DEFAULT,
                        null,
                        (this.target as ReferralScreenActions).onBack,
                        null,
                        null,
                        IconTint.defaultTint,
                        composer,
                        196662,
                        24
                    )
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val action = this.target as BackAction
                    // The same BackAction instance is passed both as the click handler and in the
                    // sixth argument slot.
                    OpacityTokensIcon.render(
                        IconStyle.DEFAULT,
                        Integer.valueOf(2131887134),
                        action,
                        null,
                        null,
                        action,
                        composer,
                        6,
                        24
                    )
                }
                Unit
            }

            10 -> {
                val c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (c as ComposerImpl).isSkipping()) {
                    (c as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // Kind 10 emits a box layout node by hand. m1 is the padded modifier, m2 a
                    // top-start measure policy, m3 the current composition locals and m4 the
                    // materialized modifier.
                    val m1 = RowLayout.safePadding(androidx.compose.foundation.layout.c_2.c)
                    val m2 =
                        BoxLayout.measurePolicy(Alignments.topStart, false)
                    val r1 = c as ComposerImpl
                    val hash = r1.compoundKeyHash
                    val m3 = r1.currentCompositionLocalMap()
                    val m4 = ComposedModifiers.materialize(c, m1)
                    // The node is set up in a fixed order: start a reusable node, create it on
                    // first composition or reuse it otherwise, then apply measure policy, locals,
                    // key hash and modifier. The node stays open for the children below until
                    // end(true).
                    r1.startReusableNode()
                    if (r1.inserting) {
                        r1.createNode(ComposeNodeSetters.factory)
                    } else {
                        r1.useNode()
                    }

                    ComposeUtils.updateNode(c, m2, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUtils.updateNode(c, m3, ComposeNodeSetters.setLocalMap)
                    val r2 = ComposeNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs, so an unchanged hash causes no node update.
                    if (r1.inserting || r1.rememberedValue() != hash) {
                        ComposerHashes.updateCompositeKeyHash(hash, r1, hash, r2)
                    }

                    ComposeUtils.updateNode(c, m4, ComposeNodeSetters.setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val vm = this.target as FinishRideViewModel
                    val holder1 = vm.callbacks
                    val holder2 = vm.bannerHandler
                    // The header goes first, then the optional banner, then the body and sheets.
                    // This call order fixes the order of the children inside the box.
                    FinishRideComposables.header(holder1, holder2, c, 0)
                    val bannerState = vm.events.value as BannerState?

                    r1.startReplaceGroup(-519739597)
                    // A null events value means no banner. Otherwise the banner is aligned
                    // top-centre in the box scope and acts through FinishRideActions kind 0.
                    if (bannerState != null) {
                        BannerComposables.banner(
                            androidx.compose.foundation.layout.a_2.n(
                                boxScope.a(modifier, Alignments.topCenter),
                                16f,
                                0f,
                                2
                            ),
                            true,
                            bannerState,
                            FinishRideActions(vm, 0),
                            c,
                            560
                        )
                    }

                    r1.end(false)
                    val callbacks = vm.callbacks
                    FinishRideComposables.body(callbacks, c, 0)
                    // The survey sheet uses FinishRideActions kind 1 and a
                    // FinishRideActionsAdapter of kind 25. The referral sheet uses kind 2, a no-op
                    // copy handler and the banner handler's referral action.
                    val survey = EndRideSurveyBottomSheetActions(
                        FinishRideActions(vm, 1),
                        null,
                        null,
                        FinishRideActionsAdapter(vm, 25),
                        6
                    )
                    val friendReferralActions = FriendReferralBottomSheetActions(
                        FinishRideActions(vm, 2),
                        NoOpReferralCodeCopiedHandler.INSTANCE,
                        holder2.referralAction
                    )

                    // Both sheets render with their own sheet states, and FinishRideActions kind 3
                    // is passed as the last action.
                    ActivityActions.render(
                        vm.sheetState,
                        callbacks,
                        survey,
                        vm.surveySheetState,
                        friendReferralActions,
                        FinishRideActions(vm, 3),
                        c,
                        0
                    )
                    // Closes the node opened by startReusableNode. Without it the composer's
                    // groups would be left unbalanced.
                    r1.end(true)
                }
                Unit
            }

            11 -> {
                (this.target as LegendPanel).render(p1 as Composer, ComposeUtils.updateChangedFlags(7))
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val vm = this.target as AuthSession
                    // Text is drawn only outside the account-registration flow. During
                    // registration this branch emits nothing even when not skipping.
                    val isRegistration = (vm.flowType() == AuthFlowType.ACCOUNT_REGISTRATION)
                    if (!isRegistration) {
                        val text = AppUtils.stringResource(composer, 2131887298)
                        val typographyKey = TypographyKeys.LOCAL
                        // The body style comes from consuming the LOCAL typography key on the
                        // composer. The null and zero arguments are passed as given.
                        TextComposable.render(
                            text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0, false, 0, 0,
                            ((composer as ComposerImpl).consume(typographyKey) as Typography).bodyStyle,
                            composer, 0, 0, 65534
                        )
                    }
                }
                Unit
            }

            13 -> {
                // Kind 13 computes anchors for a sheet. p1 gives the packed size, and maxHeight is
                // taken from the packed value in p2.
                val size = (p1 as UnsignedIntHolder).packedValue

                val maxHeight = SizeUtils.maxHeight((p2 as SizeUtils).packedValue)

                val modalBottomSheet = this.target as BoxLayout2Host

                val scope = BoxLayoutScope(
                    maxHeight,
                    modalBottomSheet,
                    size
                )
                val layout = BoxLayoutBuilder()
                // The scope fills the builder with anchors for this size and height. The resulting
                // map drives both the returned anchors and the chosen value.
                scope.invoke(layout)
                val anchorMap = layout.anchors
                val draggableState2 = BoxLayoutResult(anchorMap)
                val sheetState2 = modalBottomSheet.anchoredState
                val hasAnchors = (sheetState2.currentAnchors().anchorMap as Map<*, *>).size > 0
                val currentValue = sheetState2.currentValue.value as DragValue
                // keep the current value only while no anchors are known yet and it still has an anchor
                val contains2 =
                    if (hasAnchors || !(anchorMap.containsKey(currentValue))) {
                        // Otherwise the value follows the sheet's target value: ordinal 0 maps to
                        // Hidden, and ordinals 1 and 2 prefer HalfExpanded, then Expanded, then
                        // Hidden, depending on which keys the new map holds. Any other ordinal
                        // throws NoWhenBranchMatchedException. Example: a target of ordinal 2 and
                        // a map holding only Hidden and Expanded gives Expanded.
                        val sheetScaffoldSize = sheetState2.targetValue.value as DragValue


                        when (sheetScaffoldSize.ordinal) {
                            0 -> DragValue.Hidden
                            1, 2 -> {
                                val scaffoldValue =
                                    if (anchorMap.containsKey(DragValue.HalfExpanded)) {
                                        DragValue.HalfExpanded
                                    } else
                                        if (anchorMap.containsKey(DragValue.Expanded)) {
                                            DragValue.Expanded
                                        } else {
                                            DragValue.Hidden
                                        }
                                scaffoldValue
                            }

                            else -> throw NoWhenBranchMatchedException()

                        }
                    } else {
                        // Example: the sheet has no anchors yet, its current value is
                        // HalfExpanded, and the new map contains HalfExpanded, so HalfExpanded is
                        // kept as is.
                        currentValue
                    }
                (draggableState2 to contains2)
            }

            14 -> {
                // Both RectF values are converted to bounds before they are compared.
                val first = ColorSpec.toBounds(p1 as RectF)
                val second = ColorSpec.toBounds(p2 as RectF)
                when ((this.target as RectMatcher).kind) {
                    // With RectMatcher kind 7, any overlap between the two bounds counts as a
                    // match.
                    7 -> first.overlaps(second)
                    else -> {
                        // the first rectangle's centre lies inside the second one
                        val center = first.center()
                        // The test is half-open: a centre on the left or top edge counts as
                        // inside, one on the right or bottom edge does not. A centre x of 5
                        // against left 0 and right 5 gives false.
                        PackedOffset.x(center) >= second.left && PackedOffset.x(center) < second.right &&
                            PackedOffset.y(center) >= second.top && PackedOffset.y(center) < second.bottom
                    }
                }
            }

            15 -> {
                // Renders the card with flags derived from 9 rather than from p2.
                CardComposables.render(this.target as CardState, p1 as Composer, ComposeUtils.updateChangedFlags(9))
                Unit
            }

            16 -> {
                // Renders the screen model with flags derived from 65 rather than from p2.
                ComposeScreensKt.render(this.target as ScreenModel, p1 as Composer, ComposeUtils.updateChangedFlags(65))
                Unit
            }

            17 -> {
                val c = p1 as Composer
                // Uses mask 3 for the skip test, as kind 0 does, rather than 0xb.
                if (((p2 as Number).toInt() and 3) == 2 && (c as ComposerImpl).isSkipping()) {
                    (c as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // The measure policy uses top arrangement and start alignment, and is computed
                    // through the composer before the node starts.
                    val m1 = RowMeasurePolicy.measurePolicy(
                        Arrangement.top,
                        Alignments.start,
                        c,
                        0
                    )
                    val r1 = c as ComposerImpl
                    val hash = r1.compoundKeyHash
                    val m3 = r1.currentCompositionLocalMap()
                    val m4 = ComposedModifiers.materialize(c, modifier)
                    r1.startReusableNode()
                    if (r1.inserting) {
                        r1.createNode(ComposeNodeSetters.factory)
                    } else {
                        r1.useNode()
                    }

                    // Node properties are applied in the same order as in kind 10, including the
                    // conditional key-hash update.
                    ComposeUtils.updateNode(c, m1, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUtils.updateNode(c, m3, ComposeNodeSetters.setLocalMap)
                    val r2 = ComposeNodeSetters.setCompositeKeyHash
                    if (r1.inserting || r1.rememberedValue() != hash) {
                        ComposerHashes.updateCompositeKeyHash(hash, r1, hash, r2)
                    }
                    ComposeUtils.updateNode(c, m4, ComposeNodeSetters.setModifier)
                    (this.target as ColumnContentLambda).invoke(
                        RowScopeInstance.INSTANCE,
                        c,
                        6
                    )
                    // Closes the node after the ColumnContentLambda has emitted its children with
                    // RowScopeInstance and flags 6.
                    r1.end(true)
                }
                Unit
            }

            18 -> {
                (this.target as BottomSheetHost).render(p1 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            19 -> {
                // Kind 19 works like kind 13, but with SheetValue and AnchorsBuilder, and it never
                // keeps the current value.
                val size = (p1 as UnsignedIntHolder).packedValue
                val maxHeight = SizeUtils.maxHeight((p2 as SizeUtils).packedValue)

                val modalBottomSheet2 = this.target as SheetStateHolder
                val scope = BoxLayoutScope(maxHeight, size, modalBottomSheet2)
                val layout = AnchorsBuilder()
                scope.invoke(layout)
                val anchorMap = layout.anchors
                val draggableState2 = MapDraggableAnchors(anchorMap)
                // The result depends only on the target value's ordinal and the new map. Example:
                // a non-zero ordinal with a map holding Hidden and Expanded but not
                // PartiallyExpanded gives Expanded.
                val modalBottomSheetSize = modalBottomSheet2.anchoredState.targetValue.value as SheetValue
                val contains3 =
                    when (modalBottomSheetSize.ordinal) {
                        0 -> SheetValue.Hidden
                        1, 2 -> {
                            val target13 = if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                                SheetValue.PartiallyExpanded
                            } else if (anchorMap.containsKey(SheetValue.Expanded)) {
                                SheetValue.Expanded
                            } else {
                                SheetValue.Hidden
                            }

                            target13
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                (draggableState2 to contains3)
            }

            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val activity = this.target as InAppBrowserActivity
                    val vm = activity.getViewModel()
                    // The ConnectivityManager is fetched from the activity on every composition of
                    // this body. It is passed with two BrowserCallback and two
                    // ActivityFinishLambda instances, told apart by kinds 0 and 1.
                    val connectivityManager: ConnectivityManager =
                        activity.getSystemService(ConnectivityManager::class.java)
                    ComposableNavHost.render(
                        vm.state,
                        connectivityManager,
                        BrowserCallback(activity, 0),
                        ActivityFinishLambda(activity, 0),
                        BrowserCallback(activity, 1),
                        CustomViewChromeClient(activity),
                        ActivityFinishLambda(activity, 1),
                        composer, 2097216
                    )
                }
                Unit
            }

            21 -> {
                val uri = p1 as Uri
                val bitmap = p2 as Bitmap

                val vm = this.target as HelmetSelfieViewModel

                // Launches the upload coroutine in the view model's scope with the captured
                // bitmap.
                vm.viewModelScope.let { viewModelScope -> CoroutineLauncher.launch(viewModelScope, null, null, UploadFlowContinuation(vm, bitmap, null), 3) }
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Renders a message screen with fixed resource ids, with
                    // HelmetSelfieActions.action as its action.
                    ComposeScreens.message(
                        2131886526,
                        null,
                        null,
                        null,
                        2131231088,
                        (this.target as HelmetSelfieActions).action,
                        composer,
                        0,
                        14
                    )
                }
                Unit
            }

            23 -> {
                // Kind 23 observes applied snapshots for the recomposer: changed objects are
                // collected as invalidations under stateLock.
                val set = p1 as Set<*>
                val snapshot = p2 as SnapshotHandle
                val recomposer = this.target as ComposerRecomposer
                var continuation: PendingContinuation? = null

                synchronized(recomposer.stateLock) {
                    // Changes are recorded only while the recomposer state is at least Idle. In
                    // lower states the set is dropped and no continuation is derived.
                    if ((recomposer.stateFlow.value as RecomposerState) >= RecomposerState.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        if (set is SetWrapper) {
                            val backing = set.backing
                            val array = backing.elements
                            val bArr = backing.metadata
                            // length is the index of the last metadata word visited, so the final
                            // word of the array is never read. An array of fewer than 2 words
                            // skips the walk entirely.
                            val length = bArr.size - 2

                            // walk the metadata groups; a control byte below 0x80 marks a filled slot
                            if (length >= 0) {
                                var i2 = 0
                                while (true) {
                                    var j2 = bArr[i2]

                                    // A word whose test equals the mask is skipped without looking
                                    // at its bytes.
                                    if ((j2.inv() shl 7 and j2 and -9187201950435737472L) != -9187201950435737472L) {
                                        // slotCount is 8 for each word before the last visited one
                                        // and 7 for that one. With length 3, i2 from 0 to 2 gives
                                        // a non-negative inv() and ushr(31) of 0, while i2 of 3
                                        // gives (0).inv(), which is -1, and ushr(31) of 1.
                                        val slotCount = 8 - (i2 - length).inv().ushr(31)

                                        for (i3 in 0 until slotCount) {
                                            if ((j2 and 0xffL) < 128L) {
                                                // The slot index is the word index times 8 plus the
                                                // byte position. Shifting j2 right by 8 each step
                                                // brings the next control byte into the low byte.
                                                val item = array[(i2 shl 3) + i3]

                                                // A ReadTrackedState not read in 1 is left out, and
                                                // every other object is added.
                                                if (item !is ReadTrackedState || item.isReadIn(1)) {
                                                    invalidations.add(item)
                                                }
                                            }
                                            j2 = j2 shr 8
                                        }
                                        // A word with fewer than 8 slots is the last one, so the
                                        // walk ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }

                                    if (i2 == length) {
                                        break
                                    }

                                    i2++
                                }
                            }
                        } else {
                            for (item in set) {
                                if (item is ReadTrackedState && !item.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(item)
                            }
                        }

                        // After recording, the recomposer derives its next state under the same
                        // lock. A non-null result is a continuation waiting to be resumed.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // Resuming happens after the synchronized block, so whatever the continuation runs
                // does not run under stateLock.
                if (continuation != null) {
                    (continuation as PendingContinuationImpl).resumeWith(Result.success(Unit))
                }
                Unit
            }

            24 -> {
                // Kind 24 filters with isReadIn(4) and only asks whether any object qualifies.
                val set = p1 as Set<*>
                val snapshot = p2 as SnapshotHandle

                if (set is SetWrapper) {
                    val backing = set.backing
                    val array = backing.elements
                    val bArr = backing.metadata
                    val length = bArr.size - 2
                    // walk the metadata groups; a control byte below 0x80 marks a filled slot
                    if (length >= 0) {
                        var i2 = 0
                        while (true) {
                            var j2 = bArr[i2]
                            if ((j2.inv() shl 7 and j2 and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - (i2 - length).inv().ushr(31)

                                for (i3 in 0 until slotCount) {
                                    if ((j2 and 0xffL) < 128L) {
                                        val item = array[(i2 shl 3) + i3]

                                        // The whole set goes to notifyChanged on the first match
                                        // and the method returns, so one call notifies at most
                                        // once however many objects match.
                                        if (item !is ReadTrackedState || item.isReadIn(4)) {
                                            (this.target as EventChannel).notifyChanged(set)
                                            return Unit
                                        }
                                    }
                                    j2 = j2 shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i2 == length) {
                                break
                            }
                            i2++
                        }
                    }
                    return Unit
                }

                // The same test for other set types. any stops at the first match, and an empty
                // set notifies nothing.
                val isTargetScope =
                    set.any { it !is ReadTrackedState || it.isReadIn(4) }
                if (isTargetScope) {
                    (this.target as EventChannel).notifyChanged(set)
                }
                Unit
            }

            25 -> {
                (this.target as PopularFaqsHost).render(p1 as Composer, ComposeUtils.updateChangedFlags(7))
                Unit
            }

            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The view model comes from the activity's lazyViewModel.value and is rendered
                    // with fixed flags 8.
                    ScreenContent.render(
                        (this.target as RidePreparationActivity).lazyViewModel.value as RidePreparationViewModel,
                        composer, 8
                    )
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The scaffold's content is a ComposeLambda of kind 9 over
                    // RidePreparationActions, remembered under a fixed key so the same lambda
                    // instance is reused across recompositions.
                    ComposeScreens.scaffold(
                        RidePreparationIcons.content,
                        null,
                        null,
                        ComposableLambdas.remember(
                            2000760407,
                            composer,
                            ComposeLambda(
                                this.target as RidePreparationActions,
                                9
                            )
                        ),
                        null,
                        null,
                        composer,
                        3078,
                        118
                    )
                }
                Unit
            }

            28 -> {
                // Renders the given RidePreparationViewModel directly, with flags derived from 9.
                ScreenContent.render(this.target as RidePreparationViewModel, p1 as Composer, ComposeUtils.updateChangedFlags(9))
                Unit
            }

            else -> {
                // Every kind not listed above, including 29 from the DialogActions constructor,
                // renders the target as DialogActions.
                UiHelpers.render(this.target as DialogActions, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
