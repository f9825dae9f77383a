/*
 * Captures every argument of one SmsAuthenticationScreen call so the same call can be issued again
 * later as a Function2 of a Composer and an int. The constructor stores three state objects, a
 * ChipResultStore, fourteen callbacks and three int flag words. invoke re-issues the call with the
 * stored values and the Composer it receives, after passing the two changed words through
 * ComposeUtils.updateChangedFlags. The stored defaults word goes through unchanged.
 */
package app.phoneauth;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.state.PhoneNumberInputContentUiState;

import app.ui.screens.ComposeScreensKt;

import app.ui.components2.VerificationCodeInputContentUiState;

public final class ScreenContentRenderer extends Lambda implements Function2 {
    /**
     * The four state and store fields are passed unchanged as the screen's first four arguments.
     */
    public final SmsAuthenticationUiState header;
    public final ChipResultStore viewModel;
    public final PhoneNumberInputContentUiState footer;
    public final VerificationCodeInputContentUiState content;
    /**
     * Callbacks are stored as Lambda and cast back to Function1 or Function0 in invoke. The
     * constructor cast requires each argument to be a Lambda subclass, otherwise it throws
     * ClassCastException.
     */
    public final Lambda onDigitsEntered;
    public final Lambda onCountrySelected;
    public final Lambda onBack;
    public final Lambda onClose;
    public final Lambda onCodeSubmitted;
    public final Lambda onResend;
    public final Lambda onHelp;
    public final Lambda onResultReceived;
    public final Lambda onRetry;
    public final Lambda onDismiss;
    public final Lambda onConfirm;
    public final Lambda onCancel;
    public final Lambda onOpen;
    public final Lambda onFinish;
    /**
     * changed and changed1 hold the caller's two changed-flag words, and defaultFlags is replayed
     * as given.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The argument order mirrors SmsAuthenticationScreen's parameter order, with i, i2 and i3 as
     * the two changed words and the defaults word.
     */
    public ScreenContentRenderer(SmsAuthenticationUiState smsAuthenticationUiState, ChipResultStore chipResultStore, PhoneNumberInputContentUiState phoneNumberInputContentUiState, VerificationCodeInputContentUiState verificationCodeInputContentUiState, Function1 onDigitsEntered, Function1 onCountrySelected, Function0 onBack, Function0 onClose, Function1 onCodeSubmitted, Function0 onResend, Function0 onHelp, Function1 onResultReceived, Function0 onRetry, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onOpen, Function0 onFinish, int i, int i2, int i3) {
        // Arity 2: invoked with a Composer and an int.
        super(2);
        this.header = smsAuthenticationUiState;
        this.viewModel = chipResultStore;
        this.footer = phoneNumberInputContentUiState;
        this.content = verificationCodeInputContentUiState;
        this.onDigitsEntered = (Lambda) onDigitsEntered;
        this.onCountrySelected = (Lambda) onCountrySelected;
        this.onBack = (Lambda) onBack;
        this.onClose = (Lambda) onClose;
        this.onCodeSubmitted = (Lambda) onCodeSubmitted;
        this.onResend = (Lambda) onResend;
        this.onHelp = (Lambda) onHelp;
        this.onResultReceived = (Lambda) onResultReceived;
        this.onRetry = (Lambda) onRetry;
        this.onDismiss = (Lambda) onDismiss;
        this.onConfirm = (Lambda) onConfirm;
        this.onCancel = (Lambda) onCancel;
        this.onOpen = (Lambda) onOpen;
        this.onFinish = (Lambda) onFinish;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the first word before updating: with changed 4, 4 | 1 = 5 is what
        // reaches updateChangedFlags. The second word is passed without that bit.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposeUtils.updateChangedFlags(this.changed1);
        // Renders the screen within the Composer handed to invoke, using the stored arguments in
        // their original order.
        ComposeScreensKt.SmsAuthenticationScreen(this.header, this.viewModel, this.footer, this.content, (Function1) this.onDigitsEntered, (Function1) this.onCountrySelected, (Function0) this.onBack, (Function0) this.onClose, (Function1) this.onCodeSubmitted, (Function0) this.onResend, (Function0) this.onHelp, (Function1) this.onResultReceived, (Function0) this.onRetry, (Function0) this.onDismiss, (Function0) this.onConfirm, (Function0) this.onCancel, (Function0) this.onOpen, (Function0) this.onFinish, composer, updatedChanged, updatedChanged1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
