/*
 * Routes one-argument callbacks to receiver methods chosen by kind. These cover report-form field
 * edits, coupon input, QR scan results, prompt results and port report launching. They also cover
 * error forwarding, focus moves between the host and Android views, and hardware key handling for
 * a text field. Each branch casts receiver and p1 to the types it expects, so a kind paired with
 * the wrong receiver fails with ClassCastException.
 */
package app.ui.dispatch

import android.content.Intent
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import async.ErrorSink
import async.Launcher
import barcode.ScannedCode
import bundles.BundleReader
import app.coupon.CouponViewModel
import focus.FocusDirection
import focus.FocusInterop
import focus.FocusResult
import graphics.RectConversions
import interop.ViewFocusHelpers
import interop.ViewFocusNode
import keyinput.KeyEvents
import keyinput.KeyInput
import keytype.KeyEventType
import kotlinx.coroutines.flow.update
import logging.Logger
import model.Port
import node.NodeOwners
import jaltarex.JaltaRexFragment
import prompt.PromptPending
import prompt.PromptResult
import prompthost.PromptController
import qrscan.InvalidQrCodeJob
import qrscan.QrScanScreen
import reference.BooleanHolder
import reference.BoundFunctionReference
import report.FormReportType
import report.IndexedUpdateJob
import report.PortFormType
import report.ReportFormViewModel
import sc.luup.luup_android.ui.map2.bottom_sheet.port_detail.port_report.QuaroNorActivity
import strings.StringChecks
import textediting.CommitTextCommand
import textfield.KeyCommandAction
import textfield.TextKeyHandler
import textselection.SelectionEditor
import uitext.ResourceText
import validation.EmptyComment
import validation.TooLongComment
import kotlin.coroutines.resume

/** Bound function reference of arity one; [kind] selects which receiver method [invoke] forwards to. */
class ReceiverDispatchFunction1(
    arity: Int,
    boundReceiver: Any?,
    receiverClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : BoundFunctionReference(arity, flags, receiverClass, boundReceiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> run {
            val query = p1 as String
            val vm = receiver as ReportFormViewModel
            // The validation result picks the error text: EmptyComment and TooLongComment each map
            // to their own resource, and any other result clears the error.
            val result = vm.commentValidator.validate(query)
            val errorRes: ResourceText? = when (result) {
                is EmptyComment -> ResourceText(2131886305)
                is TooLongComment -> ResourceText(2131886306)
                else -> null
            }
            // The raw comment is stored even when it is invalid, and validateForm runs after the
            // update so it sees the new value.
            vm.state.update { s -> s.copy(comment = query, commentError = errorRes) }
            vm.validateForm()
            Unit
        }
        11 -> run {
            val serial = p1 as String
            val vm = receiver as ReportFormViewModel
            // Input longer than five characters is dropped and the previous serial is kept, so
            // typing a sixth digit after 12345 leaves 12345.
            if (serial.length <= 5) {
                vm.state.update { s -> s.copy(deviceSerialNumber = serial) }
                vm.validateForm()
            }
            Unit
        }
        12 -> run {
            val qrCode = p1 as FormReportType
            val vm = receiver as ReportFormViewModel
            vm.state.update { s -> s.copy(formReportType = qrCode) }
            vm.validateForm()
            Unit
        }
        0 -> run {
            val event = p1 as Function0<*>
            val d = receiver as HostView
            // The contains check keeps an action queued at most once, even when the same instance
            // is passed twice.
            if (!d.pendingActions.contains(event)) d.pendingActions.add(event)
        }
        1 -> run {
            val u = (p1 as FocusDirection).value
            val cv = receiver as HostView
            var handled = false
            // Directions matching 7 or 8 return false; any other direction is converted to an
            // Android focus direction, and the conversion throws if there is none.
            if (!FocusDirection.matches(u, 7) && !FocusDirection.matches(u, 8)) {
                val dir = FocusInterop.toViewDirection(u) ?: throw IllegalStateException("Invalid focus direction")
                val fr = cv.focusedBounds()?.let { RectConversions.toAndroidRect(it) }
                // The search starts from the focused bounds when they exist, else from the view
                // returned by findFocus; handled is true only if a next view was found and
                // accepted focus.
                val found = if (fr == null) FocusFinder.getInstance().findNextFocus(cv, cv.findFocus(), dir) else FocusFinder.getInstance().findNextFocusFromRect(cv, fr, dir)
                handled = found?.let { FocusInterop.requestViewFocus(it, dir, fr) } ?: false
            }
            handled
        }
        2 -> run {
            val e = p1 as Throwable
            (receiver as ErrorSink).handleError(e)
            Unit
        }
        3 -> run {
            val keyEvent = (p1 as KeyInput).nativeEvent
            val dl = receiver as TextKeyHandler
            // Only a key-down (action 0) carrying a non-control character can produce text; every
            // other key is tried against the command mapping below.
            val inputKeyEvent: CommitTextCommand? = if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                val combiner = dl.deadKeyCombiner
                val unicodeChar = keyEvent.unicodeChar
                // A dead key is remembered and combined with the next typed character.
                val composedChar: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // The accent is stored without its flag bits and nothing is committed for this
                    // key, so composedChar is null.
                    combiner.deadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    val pendingDeadChar = combiner.deadChar
                    if (pendingDeadChar != null) {
                        combiner.deadChar = null
                        // getDeadChar returns 0 when the pair has no combined form; the typed
                        // character is then used alone, and the stored accent is still consumed.
                        KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                composedChar?.let { CommitTextCommand(StringBuilder().appendCodePoint(it).toString(), 1) }
            } else null
            val selectionState = dl.selectionState
            val editable = dl.editable
            var handled = false
            // Text is committed only when the field is editable; a read-only field leaves handled
            // false.
            if (inputKeyEvent != null) {
                if (editable) {
                    dl.applyCommands(listOf(inputKeyEvent))
                    selectionState.cachedX = null
                    handled = true
                }
            } else if (KeyEventType.matches(KeyEvents.typeOf(keyEvent), 2)) {
                val command = dl.keyMapping.map(keyEvent)
                if (command != 0) {
                    // Commands 18-25 and 44-48 only run when the field is editable.
                    val needsEditable = when (command) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    // Commands that need an editable field are skipped on a read-only field,
                    // leaving handled false.
                    if (!needsEditable || editable) {
                        val consumed = BooleanHolder(0)
                        consumed.value = true
                        val action = KeyCommandAction(command, dl, consumed)
                        val layoutResult = dl.textState.layoutResult()
                        val current = dl.value
                        val offsetMapping = dl.offsetMapping
                        val editor = SelectionEditor(current, offsetMapping, layoutResult, selectionState)
                        val originalText = editor.text
                        action.invoke(editor)
                        // onValueChange fires only when the editor's selection or text differs
                        // from the current value, so a command that changes nothing produces no
                        // callback.
                        if (editor.selection != current.selection || originalText != current.text) {
                            dl.onValueChange.invoke(current.copy(originalText, editor.selection))
                        }
                        // snapshotPending is set after every executed command, whether or not the
                        // value changed; handled comes from consumed, which starts true and is
                        // passed to the action.
                        dl.history?.snapshotPending = true
                        handled = consumed.value
                    }
                }
            }
            handled
        }
        4 -> run {
            val text = p1 as String
            val vm = receiver as CouponViewModel
            val ui = vm.uiState
            ui.couponCode.value = text
            // The raw text is always stored, while submitEnabled is the inverse of
            // StringChecks.isBlank for it.
            val b = !StringChecks.isBlank(text)
            ui.submitEnabled.value = b
        }
        5 -> run {
            val results = p1 as List<*>
            val s = receiver as QrScanScreen
            // Results are ignored unless the scanner is active, and only the first result is
            // examined.
            if (s.scannerViewModel().scannerState.isActive()) {
                val textToVerify = results.firstOrNull() as ScannedCode?
                if (textToVerify != null) {
                    val v_code = textToVerify.source.rawValue()
                    // A code equal to lastScannedUrl, or one arriving while detection is disabled,
                    // is ignored.
                    if (v_code != null && v_code != s.lastScannedUrl && s.isDetectionEnabled) {
                        val u = Uri.parse(v_code).lastPathSegment
                        // A code is accepted only when the URI's last path segment is exactly five
                        // digits: a path ending in /12345 yields 12345, while /1234 or /12a45
                        // yields null.
                        val numbersOnly = u?.let { listOf(it.length == 5, it.all { c -> Character.isDigit(c) }).all { ok -> ok } } ?: false
                        // Detection is switched off before either outcome, so this handler skips
                        // later codes until isDetectionEnabled is set again.
                        s.isDetectionEnabled = false
                        val serial = if (numbersOnly) u else null
                        if (serial != null) {
                            Logger.log("onDetectQRCode. serialNumber: " + serial)
                            s.onSerialNumberDetected(serial, true)
                            // lastScannedUrl is recorded only on success, so an invalid code is
                            // not matched by the duplicate check above.
                            s.lastScannedUrl = v_code
                        } else {
                            val errorReporter = s.scannerViewModel().errorReporter
                            val errorViewModel = errorReporter.viewModel
                            // An invalid code launches InvalidQrCodeJob in the error view model's
                            // viewModelScope.
                            Launcher.launch(errorViewModel.viewModelScope, null, null, InvalidQrCodeJob(errorReporter, errorViewModel, null), 3)
                        }
                    }
                }
            }
        }
        6 -> run {
            val u = (p1 as FocusDirection).value
            val node = receiver as ViewFocusNode
            val k = ViewFocusHelpers
            val b = k.hostedView(node)
            // Nothing is done when the hosted view already is, or contains, the focused view.
            if (b.isFocused || b.hasFocus()) {
                FocusResult.Default
            } else {
                val fo = (NodeOwners.requireOwner(node) as HostView).focusOwner
                val h = NodeOwners.requireOwner(node) as View
                val direction = FocusInterop.toViewDirection(u)
                // The hosted view is asked to take focus in that direction from the owner's
                // focused rectangle, and Cancel is returned if it refuses.
                val focusRect = k.focusedRectOf(fo, h, b)
                if (FocusInterop.requestViewFocus(b, direction, focusRect)) FocusResult.Default else FocusResult.Cancel
            }
        }
        7 -> run {
            val u = (p1 as FocusDirection).value
            val owner = receiver as ViewFocusNode
            val k = ViewFocusHelpers
            val content = k.hostedView(owner)
            // This branch acts only while focus is inside the hosted view.
            if (!content.hasFocus()) {
                FocusResult.Default
            } else {
                val fo = (NodeOwners.requireOwner(owner) as HostView).focusOwner
                val h = NodeOwners.requireOwner(owner) as View
                if (content is ViewGroup) {
                    val focusedRect = k.focusedRectOf(fo, h, content)
                    val direction = FocusInterop.toViewDirection(u) ?: 130
                    val lastFocused = owner.focusedChild
                    // The search runs in the host, starting from the last focused child, or from
                    // the focused rectangle when there is none.
                    fun candidate(): View? = if (lastFocused != null) FocusFinder.getInstance().findNextFocus(h as ViewGroup, lastFocused, direction) else FocusFinder.getInstance().findNextFocusFromRect(h as ViewGroup, focusedRect, direction)
                    val preferred = candidate()
                    // A candidate inside the hosted view gets focus and Cancel is returned;
                    // otherwise focus returns to the host, and a refusal throws.
                    if (preferred != null && k.isDescendant(content, preferred)) {
                        preferred.requestFocus(direction, focusedRect)
                        FocusResult.Cancel
                    } else if (h.requestFocus()) FocusResult.Default else throw IllegalStateException("host view did not take focus")
                } else {
                    val consume = h.requestFocus()
                    if (!consume) throw IllegalStateException("host view did not take focus") else FocusResult.Default
                }
            }
        }
        8 -> run {
            val type = p1 as PortFormType
            val parent = receiver as JaltaRexFragment
            val context = parent.requireContext()
            // Port id and name fall back to empty strings when the arg_port parcelable is absent.
            val id = BundleReader.parcelable(parent.requireArguments(), "arg_port", Port::class.java)?.id ?: ""
            val name = BundleReader.parcelable(parent.requireArguments(), "arg_port", Port::class.java)?.name ?: ""
            // The chosen form type is sent together with the port in the extras of the launched
            // QuaroNorActivity.
            parent.quaroNorLauncher.launch(Intent(context, QuaroNorActivity::class.java).putExtra("EXTRA_PORT_ID", id).putExtra("EXTRA_PORT_NAME", name).putExtra("EXTRA_FORM_TYPE", type), null)
            Unit
        }
        9 -> run {
            val result = p1 as PromptResult
            val vm = receiver as PromptController
            // PromptPending results are ignored. Any other result resumes the waiting
            // continuation, then clears the prompt and the continuation, so a second result finds
            // nothing to resume.
            if (result !is PromptPending) {
                vm.pendingContinuation?.resume(result)
                vm.currentPrompt.value = null
                vm.pendingContinuation = null
            }
        }
        else -> run {
            // Any kind not matched above treats p1 as an index and launches IndexedUpdateJob for
            // it in viewModelScope.
            val intValue = (p1 as Number).toInt()
            val vm = receiver as ReportFormViewModel
            Launcher.launch(vm.viewModelScope, null, null, IndexedUpdateJob(vm, intValue, null), 3)
            Unit
        }
    }
}
