/*
 * Captures every argument of one CreditCardForm call, and when invoked with a composer calls
 * CreditCardForm again with those same values. The flags it passes on are the ones stored at
 * construction, not the second invoke argument. Holding the arguments this way lets the form be
 * drawn again without its caller supplying them.
 */
package app.cardform;

import androidx.compose.runtime.Composer;
import app.capture.session.CaptureSession;
import app.feedback.EmptyPlaceholder;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentSheetContent extends Lambda implements Function2 {
    /**
     * Passed as the first argument of CreditCardForm.
     */
    public final CaptureSession modifier;
    public final EmptyPlaceholder sheetState;
    public final Lambda titleContent;
    public final Lambda bodyContent;
    public final Lambda onDismiss;
    public final Lambda onConfirm;
    public final Lambda onSelect;
    /**
     * Kept as Object and cast to Function0 only in invoke, so a value of the wrong type fails when
     * invoked, not when constructed.
     */
    public final Object tag;
    public final Lambda footerContent;
    /**
     * onBack and onClose keep their Function0 type and are passed on without a cast.
     */
    public final Function0 onBack;
    public final Function0 onClose;
    public final int changedFlags;
    public final int defaultFlags;

    public PaymentSheetContent(CaptureSession modifier, EmptyPlaceholder sheetState,
                               Function2 titleContent, Function2 bodyContent,
                               Function1 onDismiss, Function1 onConfirm,
                               Function1 onSelect, Function0 tag,
                               Function0 footerContent, Function0 onBack,
                               Function0 onClose, int changedFlags, int defaultFlags) {
        // Arity 2 matches invoke(composer, flags). Every function argument except tag, onBack and
        // onClose must be a Lambda, or the cast throws.
        super(2);
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.titleContent = (Lambda) titleContent;
        this.bodyContent = (Lambda) bodyContent;
        this.onDismiss = (Lambda) onDismiss;
        this.onConfirm = (Lambda) onConfirm;
        this.onSelect = (Lambda) onSelect;
        this.tag = tag;
        this.footerContent = (Lambda) footerContent;
        this.onBack = onBack;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The lowest bit is always set on changedFlags before updateChangedFlags, while
        // defaultFlags go through unchanged; both results become CreditCardForm's last two
        // arguments.
        int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
        int defaults = ComposeUtils.updateChangedFlags(defaultFlags);
        // Fields are copied to locals, and each Lambda is cast back to the function type
        // CreditCardForm takes at that position.
        Lambda titleContent = this.titleContent;
        Lambda bodyContent = this.bodyContent;
        Lambda onDismiss = this.onDismiss;
        Lambda onConfirm = this.onConfirm;
        Lambda onSelect = this.onSelect;
        Object tag = this.tag;
        Lambda footerContent = this.footerContent;
        CaptureSession currentModifier = this.modifier;
        EmptyPlaceholder currentSheetState = sheetState;
        Function0 currentOnBack = onBack;
        Function0 currentOnClose = onClose;
        CreditCardFormKt.CreditCardForm(currentModifier, currentSheetState, (Function2) titleContent, (Function2) bodyContent, (Function1) onDismiss, (Function1) onConfirm, (Function1) onSelect, (Function0) tag, (Function0) footerContent, currentOnBack, currentOnClose, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
