/*
 * Draws a toggle sheet from a captured checked state and two callbacks, choosing by kind between
 * the skippable ToggleSheetContent body and the ToggleSheet composable.
 */
package app.ui.dialog2;

import app.ui.sheet.SheetTranslation;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent extends Lambda implements Function2 {
    /**
     * 0 from the three-argument constructor, 1 from the four-argument one; invoke treats any value
     * other than 0 like 1.
     */
    public final int kind;
    public final boolean checked;
    public final Function0 onToggle;
    public final Lambda label;

    /**
     * The four-argument constructor always sets kind 1 and ignores its int. label must be a
     * Lambda.
     */
    public ToggleContent(boolean model1, Function0 icon1, final Function0 function0, int ignored) {
        super(2);
        this.kind = 1;
        this.checked = model1;
        this.onToggle = icon1;
        this.label = (Lambda) function0;
    }

    /**
     * The three-argument form sets kind 0; the cast of function02 to Lambda throws at construction
     * if it is any other function type.
     */
    public ToggleContent(boolean z, Function0 function0, Function0 function02) {
        super(2);
        this.kind = 0;
        this.checked = z;
        this.onToggle = function0;
        this.label = (Lambda) function02;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl;
        Composer composer2;
        switch (this.kind) {
            case 0:
                composer2 = (Composer) composer;
                // Skips only when the masked bits equal 2 and the composer is skipping; otherwise
                // ToggleSheetContent is emitted with changed 0.
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer2).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    Lambda lambdaBase = this.label;
                    SheetTranslation.ToggleSheetContent((boolean) this.checked, (Function0) this.onToggle, (Function0) lambdaBase, (Composer) composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) composer;
                ((Number) changed).intValue();
                // Incoming changed bits are discarded; updateChangedFlags receives 1 | 6, which is
                // 7, so every call passes the same derived value to ToggleSheet.
                SheetTranslation.ToggleSheet((boolean) this.checked, (Function0) this.onToggle, (Function0) this.label, (Composer) composer2, compose.ComposeUtils.updateChangedFlags(1 | 6));
                return Unit.INSTANCE;
        }
    }
}
