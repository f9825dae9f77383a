/*
 * Packs many bound, no-argument callbacks into one Function0 type: each instance holds a receiver
 * and a numeric kind, and invoke() casts the receiver to the type that kind expects and runs one
 * action on it. Most kinds are short UI or view-model steps: tracking analytics events, nulling
 * state holders, launching coroutines in a view model's scope, dismissing or showing select-mode
 * UI, popping the back stack or opening a link. Kind 18 is the large case. It runs a three-phase
 * pass over a FocusInvalidator's pending properties, event and target node sets: it gathers
 * affected targets, updates or defers focus events, then re-invalidates targets before clearing
 * the sets and running the invalidation callback. Whoever builds an adapter must pair kind and
 * receiver type correctly, since every branch uses a plain `as` cast that throws
 * ClassCastException on a mismatch.
 */
package app.ui.dispatch

import analytics.events.ActionEvent
import analytics.events.ImpDialogEvent
import analytics.events.ImpressionEvent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.bottomsheet.AppThemeTokens
import app.contentcapture.ContentCaptureSessionWrapper
import app.contentcapture.ContentCaptureSessions
import app.contentcapture.ViewContentCapture
import app.coroutines.CoroutineLauncher
import app.coupon.CouponViewModel
import app.coupon.ObserveFlowContinuation
import app.errors.Errors
import app.focus.ClickState
import app.focus.FocusEventNode
import app.focus.FocusEvents
import app.focus.FocusInvalidator
import app.focus.FocusPropertiesNode
import app.focus.FocusTargetNode
import app.focus.FocusTargetWatcher
import app.functions.FunctionReferenceBase
import app.location.CityInfoLoader
import app.location.LocationViewModel
import app.location.PendingQueueHolder
import app.location.SearchVehicleLambda
import app.location.ViewModelHolder
import app.model.MultipleAnswerState
import app.model.SingleAnswerState
import app.modifier.ModifierNode
import app.nfc.RideDetailsViewModel
import app.node.DelegatingNode
import app.node.NodeTraversal
import jaltarex.JaltaRexFragment
import app.result.PendingResultHolder
import app.settings.LocationPreferences
import app.state.StateHolder
import app.torrimex.ui.SignupSurveyViewModel
import app.torrimex.ui.SurveyDismissContinuation
import app.ui.activity.BackPressHandler
import app.ui.quaronor.QuaroNorViewModel
import app.ui.quaronor.RefreshJob
import app.util.ListUtils
import app.vector.ArrayVector
import guidance.ErrorStateHolder
import payment.CreateCardPaymentMethod
import payment.CreditCardSetupExtras
import payment.CreditCardViewModel
import valvobex.EmptyIconStyle

/**
 * Adds only the kind selector to the function-reference data held by FunctionReferenceBase. The
 * base constructor receives the arguments in the order arity, flags, owner, receiver, name,
 * signature, which differs from this constructor's own order, so keep the two in step when editing
 * either. kind is a JvmField and is the only value invoke() branches on.
 */
class ReceiverActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceBase(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    /**
     * Returns the branch's value: a ContentCaptureSessionWrapper or null for kind 0, the focus
     * rect for kind 2, the read default location for kind 11, and Unit for every other kind. Any
     * kind not matched, including negative values or values above 26, falls into else and treats
     * the receiver as a PendingResultHolder.
     */
    override fun invoke(): Any? =
        when (kind) {
        // Kind 0 marks the view for content capture, then looks up its session. The result is null
        // when sessionOf yields no session, and otherwise is a wrapper that pairs that session
        // with the same receiver view.
        0 -> (receiver as View)
                .also { v ->
                    if (Build.VERSION.SDK_INT >= 0x1E) {
                        // The importance call is made only when Build.VERSION.SDK_INT is at least
                        // 0x1E. On lower levels the session lookup below still runs.
                        ViewContentCapture.setImportance(
                        v,
                        1,
                    )
                    }
                }
                .let { ContentCaptureSessions.sessionOf(it) }
                ?.let { ContentCaptureSessionWrapper(it, (receiver as View)) }

        // Kind 1 clears focus only when the view is focused itself or holds a focused descendant.
        // Otherwise takeIf yields null and nothing is called.
        1 -> {
            (receiver as FocusHostView)
                .takeIf { it.isFocused || it.hasFocus() }
                ?.clearFocus()
            // Returned explicitly so the branch yields Unit even when the safe call above was
            // skipped and produced null.
            Unit
        }

        // Kind 2 returns whatever fetchFocusRect produces, so callers of this kind get a value
        // rather than Unit.
        2 -> (receiver as FocusHostView).fetchFocusRect()
        // Kind 3 records the skip-sign-in tap before launching the observing continuation. The
        // event is therefore tracked even if the coroutine later fails.
        3 -> (receiver as CouponViewModel)
                .apply { eventManager.analytics().track(ActionEvent("tap_skip_signin_coupon", 0)) }
                .let { viewModel ->
                    CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ObserveFlowContinuation(viewModel, null),
                    3,
                )
                    // The launched job is discarded; the branch returns Unit without waiting for
                    // it.
                    Unit
                }

        // Kind 4 clears the holder's state by setting its value to null; kind 7 below does the
        // same.
        4 -> {
            (receiver as StateHolder)
                .state
                .value = null
            Unit
        }

        // Kind 5 only sends an ImpDialogEvent through the receiver's analytics and has no other
        // effect.
        5 -> {
            (receiver as CreditCardSetupExtras).analytics().track(ImpDialogEvent("did_request_google_wallet_autofill", 0))
            Unit
        }
        // Kind 6 starts card payment-method creation in the view model's own scope. Its lifetime
        // is therefore tied to that view model.
        6 ->
            (receiver as CreditCardViewModel)
                .run {
                    // this@run passes the CreditCardViewModel itself to the continuation, not the
                    // adapter.
                    CoroutineLauncher.launch(this.viewModelScope, null, null, CreateCardPaymentMethod(this@run, null), 3)
                    Unit
                }

        // Same action as kind 4, reached through a different kind value.
        7 -> {
            (receiver as StateHolder)
                .state
                .value = null
            Unit
        }

        // Kind 8 tracks the survey answer for the current state, then launches the dismiss
        // continuation. A null state skips both steps.
        8 -> (receiver as SignupSurveyViewModel)
                .run {
                    // The state is read once, so every type check below sees the same snapshot.
                    val currentState = mutableState.current()
                    // For a single-answer state, the selected option is sent as the answer.
                    // Missing survey items or fields are passed through orEmpty() for the question
                    // and field name.
                    if (currentState is SingleAnswerState) {
                        eventManager.trackSurveyAnswer(
                        currentState.signupSurvey.item?.question.orEmpty(),
                        currentState.signupSurvey.item?.fieldName.orEmpty(),
                        currentState.selectedOption,
                    )
                    } else if (currentState is MultipleAnswerState) {
                        // For a multiple-answer state, the selected options are joined with "," by
                        // ListUtils.joinToString into one answer value.
                        eventManager.trackSurveyAnswer(
                        currentState.signupSurvey.item?.question.orEmpty(),
                        currentState.signupSurvey.item?.fieldName.orEmpty(),
                        ListUtils.joinToString(
                        currentState.selectedOptions,
                        ",",
                        null,
                        null,
                        null,
                        62,
                    ),
                    )
                    } else if (currentState == null) {
                        // With no current state, the branch returns without tracking and without
                        // launching the dismiss continuation.
                        return@run Unit
                    }
                    // Reached for single, multiple and any other non-null state. A state of
                    // another type is dismissed without an answer being tracked.
                    CoroutineLauncher.launch(
                    viewModelScope,
                    null,
                    null,
                    SurveyDismissContinuation(this, null),
                    3,
                )
                    Unit
                }

        // Kind 9 skips the survey directly, without the answer tracking that kind 8 does.
        9 -> {
            (receiver as SignupSurveyViewModel)
                .skipSurvey()
            Unit
        }

        // Kind 10 clears the ErrorStateHolder's state by setting it to null.
        10 -> {
            (receiver as ErrorStateHolder)
                .state
                .value = null
            Unit
        }

        // Kind 11 requires previousLocationUseCase.preferences to be a LocationPreferences.
        // Otherwise the cast throws ClassCastException. The branch returns the value read from the
        // default location.
        11 -> ((receiver as RideDetailsViewModel)
                .previousLocationUseCase.preferences as LocationPreferences)
                .getDefaultLocation()
                .read()

        // Kind 12 dismisses the select-mode controller, handing it the view model's scope.
        12 -> (receiver as LocationViewModel)
                .run {
                    selectModeController.dismiss(viewModelScope)
                    Unit
                }

        // Kind 13 launches the vehicle search in the view model's scope. The holder is passed
        // alongside its view model so the job can reach both.
        13 -> (receiver as ViewModelHolder)
                .viewModel
                .also { l ->
                    CoroutineLauncher.launch(
                    l.viewModelScope,
                    null,
                    null,
                    SearchVehicleLambda(l, (receiver as ViewModelHolder), null),
                    3,
                )
                }
                .let { Unit }

        // Kind 14 pops the parent fragment manager's back stack. popBackStack on a FragmentManager
        // is asynchronous, so the pop happens after this returns.
        14 -> {
            (receiver as JaltaRexFragment)
                .parentFragmentManager
                .popBackStack()
            Unit
        }

        // Kind 15 opens a fixed web link with ACTION_VIEW. An activity able to view the URI must
        // exist, since Android's startActivity throws ActivityNotFoundException otherwise.
        15 -> (receiver as JaltaRexFragment)
                .run {
                    startActivity(
                    Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.example/hc"),
                    ),
                    )
                    Unit
                }

        // Kinds 16 and 17 both call handleBackPress on the receiver and return Unit.
        16 -> {
            (receiver as BackPressHandler)
                .handleBackPress()
            Unit
        }

        17 -> {
            (receiver as BackPressHandler)
                .handleBackPress()
            Unit
        }

        // Kind 18 runs three phases in a fixed order. First it collects focus targets reachable
        // from pending properties nodes. Then it delivers or defers focus events for pending event
        // nodes. Last it re-invalidates the collected targets and refreshes their event nodes.
        // Phase 2 depends on targetNodes filled by phase 1, and phase 3 depends on
        // invalidatedTargets filled by phase 2, so the phases cannot be reordered.
        18 -> (receiver as FocusInvalidator)
                .run {
                    val propertiesNodes = focusPropertiesNodes
                    val propertiesElements = propertiesNodes.elements
                    val propertiesMetadata = propertiesNodes.metadata
                    // Groups 0 through size minus 2 are scanned. For example, metadata of size 3
                    // gives last group 1, while size 1 gives -1 and the whole phase is skipped.
                    val lastPropertiesGroup = propertiesMetadata.size - 2
                    // Filled during phase 1 and consumed by phases 2 and 3; it is cleared only
                    // after phase 3.
                    val targetNodes = focusTargetNodes
                    // The set's metadata holds eight one-byte slots per long; a slot byte below 0x80 marks an occupied slot.
                    if (lastPropertiesGroup >= 0) {
                        // Walks metadata groups in order, ending at the last group.
                        var group = 0
                        while (true) {
                            var slots = propertiesMetadata[group]
                            // A group whose metadata word fails this mask test is not scanned slot
                            // by slot, and the loop goes on to the next group.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // For a group before the last, group minus last is negative, its
                                // inverse is non-negative and the shift gives 0, so 8 slots are
                                // scanned. For the last group the difference is 0, its inverse is
                                // -1 and the shift gives 1, so 7 slots are scanned.
                                val slotCount = 8 - ((group - lastPropertiesGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Slot s of group g is element g*8+s; for example, group
                                        // 2, slot 3 is element 19.
                                        val propertiesNode = propertiesElements[(group shl 3) + slot] as FocusPropertiesNode as ModifierNode
                                        val head = propertiesNode.node
                                        // Detached properties nodes are skipped here but are still
                                        // dropped by the clear after this phase.
                                        if (head.isAttached) {
                                            // Collects the node itself, or its focus delegates, as focus targets.
                                            var visited: ModifierNode? = head
                                            // Allocated only when a node has two or more delegates
                                            // carrying kind bit 0x400. The common single-delegate
                                            // path allocates nothing.
                                            var branches: ArrayVector? = null
                                            while (visited != null) {
                                                // A target is added directly; its own delegates are
                                                // not searched.
                                                if (visited is FocusTargetNode) {
                                                    targetNodes.add(visited)
                                                } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingNode) {
                                                    // Walks the delegate chain through child links,
                                                    // counting delegates whose kindSet has bit 0x400.
                                                    var delegate: ModifierNode? = visited.delegate
                                                    var focusDelegates = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            // The first matching delegate replaces visited, so
                                                            // with exactly one match it is examined next in
                                                            // place of the delegating node.
                                                            if (++focusDelegates == 1) {
                                                                visited = delegate
                                                            } else {
                                                                // From the second match on, every matching delegate
                                                                // goes into branches. For delegates A (bit set), B
                                                                // (clear) and C (bit set), branches ends holding A
                                                                // and C.
                                                                if (branches == null) {
                                                                    branches = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                                }
                                                                // Moves the first match, now held in visited, into
                                                                // branches as well and clears visited, so no match
                                                                // is examined twice.
                                                                if (visited != null) {
                                                                    branches.add(visited)
                                                                    visited = null
                                                                }
                                                                branches.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    // Exactly one match means visited now holds that
                                                    // delegate, so the loop re-examines it without
                                                    // popping.
                                                    if (focusDelegates == 1) {
                                                        continue
                                                    }
                                                }
                                                // With zero or several matches, or after a target,
                                                // the next node comes from NodeTraversal.pop. The
                                                // walk continues until that yields null.
                                                visited = NodeTraversal.pop(branches)
                                            }
                                            // Then collects the focus targets found among the node's children.
                                            val attachedHead = propertiesNode.node
                                            // Re-reads the node and requires it to be attached
                                            // before walking children. Throwing here leaves all
                                            // three pending sets unprocessed and uncleared.
                                            if (!attachedHead.isAttached) {
                                                throw IllegalStateException("visitChildren called on an unattached node")
                                            }
                                            // Explicit stack for a depth-first walk of the child
                                            // structure, starting below the node itself.
                                            val stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                            val firstChild = attachedHead.child
                                            // When the node has no direct child,
                                            // NodeTraversal.addChildren seeds the stack instead.
                                            if (firstChild == null) {
                                                NodeTraversal.addChildren(stack, attachedHead)
                                            } else {
                                                stack.add(firstChild)
                                            }
                                            while (stack.isNotEmpty()) {
                                                // Takes the most recently pushed node, so traversal
                                                // is last-in, first-out.
                                                val next = stack.removeAt(stack.size - 1) as ModifierNode
                                                // If nothing below this node carries bit 0x400 in
                                                // aggregateChildKindSet, only its children are
                                                // pushed and its own chain is not walked.
                                                if ((next.aggregateChildKindSet and 0x400) == 0) {
                                                    NodeTraversal.addChildren(stack, next)
                                                    continue
                                                }
                                                // Walks down the child chain until it reaches the
                                                // first node whose kindSet has bit 0x400.
                                                var child: ModifierNode? = next
                                                while (child != null) {
                                                    if ((child.kindSet and 0x400) != 0) {
                                                        // Applies the same target-and-delegate collection as
                                                        // above to that first marked node.
                                                        var childBranches: ArrayVector? = null
                                                        while (child != null) {
                                                            if (child is FocusTargetNode) {
                                                                targetNodes.add(child)
                                                            } else if ((child.kindSet and 0x400) != 0 && child is DelegatingNode) {
                                                                var delegate: ModifierNode? = child.delegate
                                                                var focusDelegates = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++focusDelegates == 1) {
                                                                            child = delegate
                                                                        } else {
                                                                            if (childBranches == null) {
                                                                                childBranches = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                                            }
                                                                            if (child != null) {
                                                                                childBranches.add(child)
                                                                                child = null
                                                                            }
                                                                            childBranches.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (focusDelegates == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            child = NodeTraversal.pop(childBranches)
                                                        }
                                                        // Stops after the first marked node in the chain.
                                                        // Nodes further down that chain are not reached from
                                                        // this point.
                                                        break
                                                    }
                                                    // Nodes without bit 0x400 are passed over on the way
                                                    // down.
                                                    child = child.child
                                                }
                                            }
                                        }
                                    }
                                    // Brings the next slot's byte into the low eight bits for the
                                    // occupancy test.
                                    slots = slots shr 8
                                }
                                // A group scanned with fewer than 8 slots is the last group, so
                                // the walk ends.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastPropertiesGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Phase 1 ends by emptying the pending properties set; the targets it found
                    // remain in targetNodes.
                    propertiesNodes.clear()
                    val eventNodes = focusEventNodes
                    val eventElements = eventNodes.elements
                    val eventMetadata = eventNodes.metadata
                    val lastEventGroup = eventMetadata.size - 2
                    // Collects targets whose event nodes phase 2 skipped, so phase 3 can refresh
                    // them even when their state does not change.
                    val invalidatedTargets = focusTargetsWithInvalidatedEvents
                    if (lastEventGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = eventMetadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val eventNode = eventElements[(group shl 3) + slot] as FocusEventNode
                                        val eventModifierNode = eventNode as ModifierNode
                                        val head = eventModifierNode.node
                                        val attached = head.isAttached
                                        val inactive = ClickState.Inactive
                                        // A detached event node is told Inactive at once, without
                                        // any walk.
                                        if (!attached) {
                                            eventNode.onFocusEvent(inactive)
                                        } else {
                                            // These three values summarise the targets found under
                                            // the node: whether there were two or more, whether an
                                            // event should be sent now, and which target came
                                            // last.
                                            var multipleTargets = false
                                            var requiresUpdate = true
                                            var lastTarget: FocusTargetNode? = null
                                            var visited: ModifierNode? = head
                                            var branches: ArrayVector? = null
                                            while (visited != null) {
                                                if (visited is FocusTargetNode) {
                                                    val target = visited
                                                    // Any target after the first marks the node as
                                                    // having multiple targets.
                                                    if (lastTarget != null) {
                                                        multipleTargets = true
                                                    }
                                                    // A target already queued by phase 1 will be
                                                    // invalidated in phase 3, so the event is deferred
                                                    // and recorded in invalidatedTargets instead.
                                                    if (targetNodes.contains(target)) {
                                                        invalidatedTargets.add(target)
                                                        requiresUpdate = false
                                                    }
                                                    // Only the most recently found target is kept; the
                                                    // single-target case below uses it.
                                                    lastTarget = target
                                                } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingNode) {
                                                    var delegate: ModifierNode? = visited.delegate
                                                    var focusDelegates = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++focusDelegates == 1) {
                                                                visited = delegate
                                                            } else {
                                                                if (branches == null) {
                                                                    branches = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                                }
                                                                if (visited != null) {
                                                                    branches.add(visited)
                                                                    visited = null
                                                                }
                                                                branches.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (focusDelegates == 1) {
                                                        continue
                                                    }
                                                }
                                                visited = NodeTraversal.pop(branches)
                                            }
                                            // Same attachment requirement as in phase 1 before the
                                            // child walk.
                                            val attachedHead = eventModifierNode.node
                                            if (!attachedHead.isAttached) {
                                                throw IllegalStateException("visitChildren called on an unattached node")
                                            }
                                            val stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                            val firstChild = attachedHead.child
                                            if (firstChild == null) {
                                                NodeTraversal.addChildren(stack, attachedHead)
                                            } else {
                                                stack.add(firstChild)
                                            }
                                            while (stack.isNotEmpty()) {
                                                val next = stack.removeAt(stack.size - 1) as ModifierNode
                                                // Subtrees without bit 0x400 in their aggregate
                                                // kinds are only expanded, as in phase 1.
                                                if ((next.aggregateChildKindSet and 0x400) == 0) {
                                                    NodeTraversal.addChildren(stack, next)
                                                } else {
                                                    var child: ModifierNode? = next
                                                    while (child != null) {
                                                        if ((child.kindSet and 0x400) != 0) {
                                                            var childBranches: ArrayVector? = null
                                                            while (child != null) {
                                                                if (child is FocusTargetNode) {
                                                                    val target = child
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = true
                                                                    }
                                                                    if (targetNodes.contains(target)) {
                                                                        invalidatedTargets.add(target)
                                                                        requiresUpdate = false
                                                                    }
                                                                    lastTarget = target
                                                                } else if ((child.kindSet and 0x400) != 0 && child is DelegatingNode) {
                                                                    var delegate: ModifierNode? = child.delegate
                                                                    var focusDelegates = 0
                                                                    while (delegate != null) {
                                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                                            if (++focusDelegates == 1) {
                                                                                child = delegate
                                                                            } else {
                                                                                if (childBranches == null) {
                                                                                    childBranches = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                                                }
                                                                                if (child != null) {
                                                                                    childBranches.add(child)
                                                                                    child = null
                                                                                }
                                                                                childBranches.add(delegate)
                                                                            }
                                                                        }
                                                                        delegate = delegate.child
                                                                    }
                                                                    if (focusDelegates == 1) {
                                                                        continue
                                                                    }
                                                                }
                                                                child = NodeTraversal.pop(childBranches)
                                                            }
                                                            break
                                                        }
                                                        child = child.child
                                                    }
                                                }
                                            }
                                            // Skipped whenever any found target was already
                                            // queued, even if other targets under the same node
                                            // were not.
                                            if (requiresUpdate) {
                                                eventNode.onFocusEvent(
                                                    if (multipleTargets) {
                                                        // With two or more targets, the state comes from
                                                        // FocusEvents.resolveFocusState for the node, not
                                                        // from any single target.
                                                        FocusEvents.resolveFocusState(eventNode)
                                                    } else if (lastTarget != null) {
                                                        // With exactly one target, the event node receives
                                                        // that target's current focus state.
                                                        lastTarget.focusState()
                                                    } else {
                                                        // With no targets at all, the node is told Inactive.
                                                        inactive
                                                    },
                                                )
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastEventGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Phase 2 ends by emptying the pending event set.
                    eventNodes.clear()
                    val targetElements = targetNodes.elements
                    val targetMetadata = targetNodes.metadata
                    val lastTargetGroup = targetMetadata.size - 2
                    if (lastTargetGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = targetMetadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val target = targetElements[(group shl 3) + slot] as FocusTargetNode
                                        // Detached targets are skipped; they are not invalidated
                                        // or refreshed.
                                        if (target.isAttached) {
                                            // Captured before invalidateFocus, so a change made by
                                            // that call can be detected.
                                            val previousState = target.focusState()
                                            target.invalidateFocus()
                                            // Refreshes when invalidation changed the state, or
                                            // when phase 2 deferred an event for this target. For
                                            // example, a target whose state stays the same but
                                            // that sits in invalidatedTargets is still refreshed,
                                            // so its skipped event nodes get updated.
                                            if (previousState != target.focusState() || invalidatedTargets.contains(target)) {
                                                FocusEvents.refreshFocusEventNodes(target)
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastTargetGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Both sets are emptied before the callback, so the callback sees no pending
                    // work left from this pass.
                    targetNodes.clear()
                    invalidatedTargets.clear()
                    // Runs only after all three phases have finished.
                    invalidationCallback.invoke()
                    // The sets were cleared above, so these checks fail only if work was re-queued
                    // afterwards: properties or event nodes added during later phases or the
                    // callback, or target nodes added during the callback.
                    if (!propertiesNodes.isEmpty()) {
                        Errors.throwIllegalState("Unprocessed FocusProperties nodes")
                    }
                    if (!eventNodes.isEmpty()) {
                        Errors.throwIllegalState("Unprocessed FocusEvent nodes")
                    }
                    if (!targetNodes.isEmpty()) {
                        Errors.throwIllegalState("Unprocessed FocusTarget nodes")
                    }
                    Unit
                }

        // Kind 19 calls onInactive only when the watched target's focus state equals
        // ClickState.Inactive.
        19 -> {
            (receiver as FocusTargetWatcher)
                .takeIf { it.targetNode.focusState() == ClickState.Inactive }
                ?.let { it.onInactive.invoke() }
            Unit
        }

        // Kind 20 launches the refresh job in the view model's scope and returns at once.
        20 -> (receiver as QuaroNorViewModel)
                .run {
                    CoroutineLauncher.launch(this.viewModelScope, null, null, RefreshJob(this, null), 3)
                    Unit
                }

        // Kind 21 resets ride UI state in a fixed order: loading off, receipt null, ride false. It
        // then dismisses select mode.
        21 -> (receiver as ViewModelHolder)
                .viewModel
                .also { vm -> vm.rideUiState.run { loading.value = false; receipt.value = null; ride.value = false } }
                .also { viewModel -> viewModel.selectModeController.dismiss(viewModel.viewModelScope) }
                .let { Unit }

        // Kind 22 shows the snackbar with the default icon style first, then performs the same
        // reset and dismissal as kind 21.
        22 -> (receiver as ViewModelHolder)
                .also { v -> v.viewModel.snackbar.display(EmptyIconStyle.DEFAULT) }
                .viewModel
                .also { vm -> vm.rideUiState.run { loading.value = false; receipt.value = null; ride.value = false } }
                .also { viewModel -> viewModel.selectModeController.dismiss(viewModel.viewModelScope) }
                .let { Unit }

        // Kind 23 acts only when a city is selected. It tracks the tap with the city id, starts
        // the city info load, then shows select mode with the CITY_DETAIL token.
        23 -> (receiver as PendingQueueHolder)
                .let { holder ->
                    val viewModel = holder.viewModel
                    // The city is read once, so tracking, loading and display all use the same
                    // value.
                    val city = viewModel.cityState.value()
                    // With no city, the branch does nothing and returns Unit.
                    if (city != null) {
                        val cityId = city.cityId
                        viewModel.eventManager.analytics().track(
                                ImpressionEvent(
                                        "tap_city_detail_button",
                                        EventParams.of(cityId, "cityId", "city_id", cityId),
                                        0,
                                ),
                        )
                        // The loader receives the holder, the view model and the city read above.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CityInfoLoader(holder, viewModel, city, null), 3)
                        // Called right after the launch call returns, in the same scope.
                        viewModel.selectModeController.show(viewModel.viewModelScope, AppThemeTokens.CITY_DETAIL)
                    }
                    Unit
                }

        // Kinds 24, 25, 26 and every unmatched kind clear the pending result by passing null to
        // setResult.
        24 -> {
            (receiver as PendingResultHolder).setResult(null)
            Unit
        }
        25 -> {
            (receiver as PendingResultHolder).setResult(null)
            Unit
        }
        26 -> {
            (receiver as PendingResultHolder).setResult(null)
            Unit
        }
        else -> {
            (receiver as PendingResultHolder)
                .setResult(null)
            Unit
        }
    }
}
