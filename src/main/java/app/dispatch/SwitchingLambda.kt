/*
 * Bundles many unrelated no-argument callbacks into one Function0 whose invoke picks its behaviour
 * from the integer branch, reading three untyped slots as whatever types that branch needs. A
 * caller builds an instance with receiver, argument, callback and a branch number, and invoke runs
 * later, for example on a click, a layout pass or a draw. The branches cover UI event handlers,
 * bottom-sheet and pager coroutine launches, certificate chain handling, reflection over
 * supertypes, scrolling, lazy list providers and lookahead child placement. Branches share no
 * state, and each cast must match what the branch expects or invoke throws ClassCastException.
 */
package app.dispatch

import app.ui.dispatch.AndroidClipboardAccess
import app.ui.dispatch.AndroidLinkOpener
import app.ui.dispatch.AttachStateListener
import app.ui.dispatch.ComposeHostView
import app.ui.dispatch.PoolingListener

import app.coroutines.CoroutineLauncher
import app.coroutines.InternalReflectionError
import app.coroutines.JobHandle

import app.beltevel.SmsAuthViewModel

import app.feedback.EndRideReportActions

import app.graphics.BottomSheetController
import app.graphics.ExpandSheetBlock
import app.graphics.HideSheetBlock
import app.graphics.SheetHiddenHandler
import app.graphics.SheetValue

import compose.ComputedState
import compose.ValueState

import app.common.ArrayAsList
import app.common.CollectionUtils

import app.http.CertificatePinningPolicy
import app.http.HandshakeInfo
import app.http.ServerAddress

import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlin.jvm.internal.Lambda
import app.lambda.ValueRef

import app.ui.compose2.AutoAdvancePageCoroutine

import app.deserialization.DeserializationHolder
import app.deserialization.config.DeserializationConfig

import app.proto.ProtoExtensionRegistry
import app.proto.ProtoParser

import app.paint.DrawCanvas
import app.layer.DrawLayer

import app.geometry.Bounds

import app.text.AnnotatedRange
import app.text.ClickableTextLink
import app.text.TextLink
import app.text.UrlTextLink

import app.ui.state.PhoneNumberInputContentUiState
import app.ui.components2.VerificationCodeInputContentUiState

import analytics.events.AnalyticsEvent

import app.camera.CameraActions

import app.checklist.CheckListCallbacks

import app.stepper.NextStepAction
import app.stepper.PreviousStepAction

import app.scope.TaskScope

import app.activity.FocusManager
import app.activity.FocusRequesterHolder

import app.loader.ClassDescriptor

import app.reflect.ClassReference
import app.reflect.ReflectionUtil
import app.reflect.SupertypeOwner
import app.reflect.types.SupertypeReference

import app.modifier.BackgroundShapeNode

import app.scrolling.ContentViewportNode
import app.scrolling.ScrollRequest
import app.scrolling.ScrollSpec
import app.scrolling.ScrollTargetState

import app.collections.ItemVector
import app.collections.VectorListView

import app.unit.IntSizeUtil

import app.model.StringPair

import app.payment.RetryPaymentAction

import app.pooling.PoolingContainer

import app.composable.PageContent

import app.pager.PageState
import app.pager.PagerIntervalContent

import app.autoadvance.AutoAdvanceConfig

import app.layout.LayoutCoordinator
import app.layout.LayoutTreeNode
import app.layout.LookaheadPass
import app.layout.MeasuredLayout
import app.layout.NodeDrawScope
import app.layout.NodeLayoutState

import lazy.LazyItemProvider
import lazy.ListIntervalContent
import lazy.ListItemScope
import lazy.ListScrollState
import lazy.layout.KeyIndexMap
import lazy.layout.RangeState

import sc.luup.luup_android.ui.authentication.AuthenticationActivity

import java.io.ByteArrayInputStream
import java.io.File
import java.security.cert.X509Certificate

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Holds three untyped slots and a branch selector whose meaning changes per branch. A caller must
 * place objects in the slots that branch casts them from, because a mismatch only shows up as a
 * ClassCastException when invoke runs. Lambda(0) records an arity of zero, matching Function0.
 */
class SwitchingLambda(
    val receiver: Any?,
    val argument: Any?,
    val callback: Any?,
    val branch: Int
) : Lambda(0), Function0<Any?> {

    /**
     * Keeps the parameter order unchanged and selects branch 0, which reads the node from
     * receiver, the coordinator from argument and the rect supplier from callback.
     */
    constructor(node: BringIntoViewNode, coordinator: LayoutCoordinator, rectProvider: Function0<*>) :
        this(node, coordinator, rectProvider, 0)

    /**
     * Selects 27, which has no case of its own, so invoke takes the else branch: both states are
     * set to false, then onHidden runs.
     */
    constructor(first: ValueState, second: ValueState, onHidden: Function0<*>) :
        this(first, second, onHidden, 27)

    /**
     * Swaps the first two parameters so that branch 26 finds the canvas in receiver and the
     * coordinator in argument, as its casts expect.
     */
    constructor(coordinator: LayoutCoordinator, canvas: DrawCanvas, layer: DrawLayer) :
        this(canvas, coordinator, layer, 26)

    /**
     * Most branches return Unit, but branches 0, 10, 15, 16, 17, 19, 20, 23 and 24 return a
     * computed value. A caller that uses the result must know which branch it built.
     */
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val coordinator = argument as LayoutCoordinator
                val rectProvider = callback as Function0<*>
                val bringIntoViewNode = receiver as BringIntoViewNode
                // When the local rectangle is null the let block is skipped, so no offset is
                // computed and the branch yields null.
                val localRect = BringIntoViewNode.localRectOf(bringIntoViewNode, coordinator, rectProvider)
                localRect?.let {
                    val responder = bringIntoViewNode.responder
                    // A packed viewport size of 0L means the responder has no measured viewport
                    // yet, so the check throws IllegalStateException with this message instead of
                    // computing an offset.
                    check(!IntSizeUtil.areEqual(
                        responder.viewportSize, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // The responder computes how far the rectangle must move to fit the viewport.
                    // The rectangle is then translated by that offset's negation, and the
                    // translated rectangle becomes the value of invoke.
                    val scrollPoint = responder.relocationOffset(it, responder.viewportSize)
                    // Flipping both sign bits negates the packed offset.
                    it.translate(scrollPoint xor -0x7fffffff80000000L)
                }
            }
            1 -> {
                val listener = argument as AttachStateListener
                val composeView: View = receiver as ComposeHostView
                val poolingListener = callback as PoolingListener


                // Undoes both registrations: the view stops reporting attach changes, and the
                // pooling listener leaves the view's listener holder.
                composeView.removeOnAttachStateChangeListener(listener)
                val listenerHolder = PoolingContainer.listenerHolder(composeView)
                listenerHolder.listeners.remove(poolingListener)
                Unit
            }
            2 -> {
                val first = argument as String
                val second = callback as String
                // The pair keeps argument first and callback second, and the receiving function
                // gets it as a single value.
                val pair = StringPair(first, second)
                val function = receiver as Function1<StringPair, Any?>
                function.invoke(pair)
                Unit
            }
            3 ->  {
                // Throws ClassCastException if the range's item is not a TextLink.
                val link = (argument as AnnotatedRange).item as TextLink
                val uriHandler = callback as AndroidLinkOpener

                when (link) {
                    is UrlTextLink -> {
                        // Only URL links act in this branch, and the catch keeps a failed open
                        // from escaping invoke.
                        try {
                            val url = link.url
                            uriHandler.openUri(url)
                        } catch (e: IllegalArgumentException) {
                            // A link that cannot be opened is ignored.
                        }
                    }

                    is ClickableTextLink -> {

                    }
                }
                Unit
            }

            // The safe call means a null keyboard controller skips only the hide step. Focus is
            // still cleared and onDone still runs, in that order.
            4 -> {
                (receiver as SoftwareKeyboardController?)?.hide()
                FocusManager.clearFocus(argument as FocusManager)
                (callback as EndRideReportActions).onDone.invoke()
                Unit
            }
            5 ->  {
                val phoneNumber = argument as String
                val countryCode = callback as String

                // The phone number is passed first and the country code second, in the order the
                // slots are read.
                val action = receiver as (String, String) -> Unit
                action(phoneNumber, countryCode)

                Unit
            }

            6 -> {
                val viewModel = receiver as SmsAuthViewModel
                // The state is read when invoke runs, so the event carries the country code
                // selected at the moment of the tap.
                val uiState = (callback as ValueState).value as PhoneNumberInputContentUiState
                val countryCode = uiState.countryCode
                // The tap is tracked before submitting, so the event is recorded even if the
                // submission call throws.
                val event = AnalyticsEvent("tap_next_input_phone_number",
                    mapOf("country_code" to countryCode), 0)
                viewModel.analytics.tracker().track(event)
                // The submit call receives the view model and the activity held in argument.
                SmsAuthViewModel.submitPhoneNumber(viewModel, argument as AuthenticationActivity, 30)

                Unit
            }

            7 -> {
                val canPasteState = callback as ValueState
                // readText may return null, and so may its text. Either null falls through to
                // false via the elvis fallback.
                val clipText = (receiver as AndroidClipboardAccess).readText()
                // Pasting is allowed only when the clipboard holds at least one character and the
                // entered code is shorter than 6. With clipboard "12" and code "123" the result is
                // true; with code "123456" it is false.
                val newVal = clipText?.text?.let { code: CharSequence ->
                    return@let code.length > 0 && (argument as VerificationCodeInputContentUiState).code.length < 6
                } ?: (false)

                // The state is written on every invoke, even when the value is unchanged.
                canPasteState.value = newVal

                Unit
            }

            // The flag is cleared first, then focus is requested, and the keyboard is shown only
            // when a controller exists.
            8 -> {
                (callback as ValueState).value = false
                (receiver as FocusRequesterHolder).requestFocus()
                (argument as SoftwareKeyboardController?)?.show()
                Unit
            }
            9 -> {
                val sheetState = receiver as BottomSheetController
                val coroutineScope = argument as TaskScope
                val onSheetHidden = callback as Function0<*>
                // The sheet hides only when confirmValueChange accepts Hidden. If it refuses,
                // nothing is launched and onSheetHidden is never reached.
                if ((sheetState.draggableState.confirmValueChange as Function1<SheetValue, Boolean>).invoke(SheetValue.Hidden)) {
                    val job: JobHandle = CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        HideSheetBlock(sheetState, null),
                        3
                    )
                    // The completion handler is attached to the hide job, so onSheetHidden waits
                    // for that coroutine instead of running at once. The handler also receives the
                    // sheet state.
                    job.invokeOnCompletion(
                        SheetHiddenHandler(
                        sheetState,
                        onSheetHidden,
                        0
                    )
                    )
                }
                Unit
            }
            10 -> {
                val sheetState = receiver as BottomSheetController
                // Expansion is launched only when confirmValueChange accepts Expanded, but the
                // branch returns true either way.
                if ((sheetState.draggableState.confirmValueChange as Function1<SheetValue, Boolean>).invoke(SheetValue.Expanded)) {
                    val coroutineScope = argument as TaskScope
                    // The expand block is built from the controller in callback, not from the
                    // receiver whose confirmValueChange was just consulted.
                    CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        ExpandSheetBlock(
                        callback as BottomSheetController,
                        null
                    ), 3
                    )
                }
                true
            }

            11 -> {
                val chargeIssue = argument as String
                val onCheckPaymentMethodClick = receiver as (String) -> Any?
                val onRetryPayClick = callback as RetryPaymentAction
                // The charge issue text reaches the payment-method callback first, then the retry
                // action runs. Both run on every invoke, in that order.
                onCheckPaymentMethodClick.invoke(chargeIssue)
                onRetryPayClick.invoke()
                Unit
            }
            12  -> {
                // The captured image's URI and bitmap are passed, in that order, to the
                // onImageCaptured callback.
                val imageCaptureCallback = receiver as CameraActions
                (imageCaptureCallback.onImageCaptured as Function2<Uri, Bitmap, Any?>).invoke(argument as Uri, callback as Bitmap)
                Unit
            }
            13 ->  {
                val listener = callback as CheckListCallbacks
                val scope = receiver as TaskScope
                val pageState = argument as PageState
                // The step-back work is launched on the scope rather than run here, so invoke
                // returns before the page change finishes.
                CoroutineLauncher.launch(
                    scope,
                    null, null,
                    PreviousStepAction(pageState, listener, null),
                    3
                )
                Unit
            }

            14 -> {
                val pageState = argument as PageState
                val callbacks = callback as
                        CheckListCallbacks
                // Works like branch 13 but builds the forward step.
                val action =  NextStepAction(pageState, callbacks, null)
                val scope = receiver as TaskScope
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    action,
                    3
                )
                Unit
            }

            15 -> {
                // chainCleaner is optional. Without one, or when clean returns null, the list from
                // argument is used unchanged.
                val policy = (receiver as CertificatePinningPolicy).chainCleaner
                var certificates = argument as List<*>
                if (policy != null) {
                    // The string in callback selects which server the chain is cleaned for.
                    val cleaned = policy.clean(callback as String, certificates)
                    if (cleaned != null) {
                        certificates = cleaned
                    }
                }

                // Since certificates is a List, its size presizes the result; 10 is only the
                // fallback for a non-collection. Each element is cast during the copy, so any
                // element that is not an X509Certificate throws ClassCastException.
                val checkServerTrusted = ArrayList<X509Certificate>(
                    CollectionUtils.collectionSizeOrDefault(certificates, 10))
                for (certificate in certificates) {
                    checkServerTrusted.add(certificate as X509Certificate)
                }

                checkServerTrusted

            }
            16 ->  {
                val file = receiver as File
                val content = argument as String
                // The message includes the file name, the decoded text and the raw bytes joined
                // with commas, so the NULL character can be located in the byte dump.
                val s = ArrayAsList.joinToString(callback as ByteArray, ",", 62)
                "Decoded file (${file.name}) content contains NULL character, file content={$content}, raw_bytes=$s"
            }

            17 ->{
                // Unlike branch 15, this branch requires a cleaner: the !! throws
                // NullPointerException when the policy has none. The peer certificates are cleaned
                // for the server's host, and the result is returned.
                val cleaner = ((receiver as CertificatePinningPolicy).chainCleaner!!)
                val input = (argument as HandshakeInfo).peerCertificates()
                cleaner.clean((callback as ServerAddress).url.host, input)
            }

            18 -> {
                val pageState = argument as PageState
                val config = callback as AutoAdvanceConfig
                val block = AutoAdvancePageCoroutine(pageState, config, null)
                // The auto-advance coroutine runs on the scope in receiver, so its lifetime
                // follows that scope, not this lambda.
                CoroutineLauncher.launch(receiver as TaskScope, null, null, block, 3)
                Unit
            }

            19 ->  {
                // Both casts on the configuration must succeed, or parsing never starts.
                val extensionRegistry = ((callback as DeserializationHolder).components.config as DeserializationConfig)
                    .extensionRegistry as ProtoExtensionRegistry
                val stream = argument as ByteArrayInputStream
                val parser = receiver as ProtoParser
                // The parse result becomes the value of invoke.
                parser.parse(stream, extensionRegistry)

            }

            20 ->  {
                // Resolves a supertype to its java.lang.reflect.Type. The declaration must be a
                // class descriptor, and that class must map to a Java class; otherwise an
                // InternalReflectionError describes the failure.
                val classifier = (receiver as SupertypeReference).type().declaration()
                if (classifier !is ClassDescriptor) {
                    throw InternalReflectionError("Supertype not a class: $classifier")
                }
                val type = ReflectionUtil.toJavaClass(classifier)
                val owner = argument as SupertypeOwner
                if (type == null) {
                    throw InternalReflectionError("Unsupported superclass of $owner: $classifier")
                }

                val reference = callback as ClassReference
                val jClass = reference.jClass


                // A direct superclass match returns the generic superclass, which keeps its type
                // arguments. Otherwise the type must be one of the implemented interfaces.
                // getInterfaces and getGenericInterfaces list interfaces in the same order, so the
                // index found in one selects the matching entry in the other.
                if (jClass.superclass == type)
                    jClass.genericSuperclass!!
                else {
                    val index = ArrayAsList.indexOf(type, jClass.interfaces)
                    if (index < 0) {
                        throw InternalReflectionError("No superclass of $owner in Java reflection for $classifier")
                    }
                    jClass.genericInterfaces[index]!!
                }
            }


            21 -> {
                // Creates the outline at the current canvas size and layout direction, then stores
                // it in the shared reference so the caller can read it after invoke returns.
                val shape = (argument as BackgroundShapeNode).shape
                val drawScope = callback as NodeDrawScope
                val outline = shape.createOutline(
                    drawScope.canvasScope.size(),
                    drawScope.layoutDirection,
                    drawScope
                )
                (receiver as ValueRef).element = outline

                Unit
            }

            22 ->{
                val node = receiver as ContentViewportNode
                val queue = node.requestQueue
                // Resume the newest requests whose bounds are already fully visible.
                while ((queue.requests as ItemVector).isNotEmpty()) {
                    val requests = queue.requests as ItemVector
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Examines the newest request, at the end of the vector. Null bounds count as
                    // satisfied, so such a request is resumed too. The loop stops at the first
                    // request whose bounds are not fully visible, leaving it and every older
                    // request queued.
                    val scrollRequest = (requests.content[requests.size - 1] as ScrollRequest).currentBounds.invoke() as Bounds?
                    if (scrollRequest != null && !node.isMaxVisible(scrollRequest, node.viewportSize)) {
                        break
                    }
                    (requests.removeAt(requests.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
                }

                // Tracking stops once the focused child's bounds are fully visible. Null bounds
                // leave tracking on.
                if (node.trackingFocusedChild) {
                    val focusedBounds = node.focusedChildBounds()
                    if (focusedBounds != null && node.isMaxVisible(focusedBounds, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The remaining scroll delta is recomputed after the queue changes, then published
                // through the target state in argument.
                val scrollDelta = ContentViewportNode.scrollDelta(node, callback as ScrollSpec)
                (argument as ScrollTargetState).value = scrollDelta


                Unit
            }


            23 -> {
                // Builds a key-to-index map over the range nearest the scroll position, then
                // combines it with the content and item scope into a new provider, which invoke
                // returns.
                val content = (receiver as ComputedState).value as ListIntervalContent
                val scrollState = argument as ListScrollState
                val nearestRange = (scrollState.scrollPosition.nearestRange as RangeState).value as IntRange
                val keyIndexMap = KeyIndexMap(nearestRange, content)
                val itemScope = callback as ListItemScope
                LazyItemProvider(scrollState, content, itemScope, keyIndexMap)
            }
            24 ->  {
                val content = (receiver as ValueState).value as PageContent
                val key = (argument as ValueState).value as (Int) -> Any
                // The supplier is called on every invoke. Its Number result is truncated by toInt,
                // so 3.9 becomes 3.
                val pageCount = ((callback as Function0<*>).invoke() as Number).toInt()
                PagerIntervalContent(
                    content,
                    key,
                    pageCount
                )
            }

            25 ->  {
                val lookaheadPass = receiver as LookaheadPass
                val nodeLayout = lookaheadPass.nodeLayout
                // The count is reset before placement, so it reflects only this pass.
                nodeLayout.coordinatesAccessCount = 0
                // Remember each child's previous place order before placing again.
                val elements = nodeLayout.layoutNode.childVector()
                for (index in 0 until elements.size) {
                    ((elements.content[index] as LayoutTreeNode).layoutDelegate.lookaheadPass)!!.apply {
                        // Int.MAX_VALUE marks a child as not yet placed in this pass, and the
                        // check after placement relies on that marker. A usage of 2 is also moved
                        // to 3 here.
                        previousPlaceOrder = placeOrder
                        placeOrder = Int.MAX_VALUE
                        if (usage == 2) {
                            usage = 3
                        }
                    }
                }
                val children = nodeLayout.layoutNode.childVector()
                // Clears each child's flag so only reads made during this placement set it again.
                for (index in 0 until children.size) {
                    (children.content[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!.alignmentUsage.apply {
                        usedDuringParentLayout = false
                    }
                }

                val lookahead = lookaheadPass.coordinator().lookahead
                val layoutScope = callback as NodeLayoutState

                // While a lookahead exists, each child's lookahead result carries the parent's
                // placingForAlignment during placeChildren. The matching loop after placement
                // clears it again.
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val childList = layoutScope.layoutNode.childList() as VectorListView
                    val count = childList.vector.size
                    for (index in 0 until count) {
                        ((childList[index] as LayoutTreeNode).nodes.innerCoordinator as LayoutCoordinator)
                            .lookaheadMeasure()?.apply { this.placingForAlignment = placingForAlignment }
                    }
                }
                (argument as MeasuredLayout).measureResult().placeChildren()
                if (lookaheadPass.coordinator().lookahead != null) {
                    val childList = layoutScope.layoutNode.childList() as VectorListView
                    val count = childList.vector.size
                    for (index in 0 until count) {
                        ((childList[index] as LayoutTreeNode).nodes.innerCoordinator as LayoutCoordinator)
                            .lookaheadMeasure()?.apply { placingForAlignment = false }
                    }
                }


                val layoutNode = nodeLayout.layoutNode
                val placedChildren = layoutNode.childVector()
                for (index in 0 until placedChildren.size) {
                    val childPass = (placedChildren.content[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                    val previousOrder = childPass.previousPlaceOrder
                    val currentOrder = childPass.placeOrder

                    // A child still at Int.MAX_VALUE was skipped in this pass. If it had a real
                    // order before, it is marked not placed. For example, previous 2 and current
                    // Int.MAX_VALUE calls markNotPlaced, while both at Int.MAX_VALUE changes
                    // nothing.
                    if (previousOrder != currentOrder
                        && currentOrder == Int.MAX_VALUE
                    ) {
                        childPass.markNotPlaced()
                    }
                }

                val finishedChildren = layoutNode.childVector()
                for (index in 0 until finishedChildren.size) {
                    (finishedChildren.content[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!.apply {
                        // Saves this pass's flag as the previous value, for comparison on the next
                        // pass.
                        alignmentUsage.previousUsedDuringParentLayout = alignmentUsage.usedDuringParentLayout
                    }
                }
                Unit
            }


            26 -> {
                val canvas = receiver as DrawCanvas
                val layer = callback as DrawLayer
                (argument as LayoutCoordinator).draw(canvas, layer)
                Unit
            }

            else -> {
                (receiver as ValueState).value = false
                (argument as ValueState).value = false
                (callback as Function0<*>).invoke()

                // Reached by branch 27 from the second constructor and by any branch number
                // without its own case. Both states are cleared before the callback runs.
                Unit
            }
        }
    }
}
