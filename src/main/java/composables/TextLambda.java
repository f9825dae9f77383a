/*
 * Replays a composable call that takes text and a modifier, with captured Compose flags, when
 * invoked with a Composer and an int. LabelWithIcon runs for switchId 0, IconWithText for 1, and
 * InfoRow for every other id.
 */
package composables;

import app.ui.components.BaseDecoder;

import icons.IconPainterProvider;

import compose.ComposeUtils;

import app.reservation.PortComponents;

import androidx.compose.runtime.Composer;

import ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final String $text;
    /**
     * Set from the third int of the five-argument constructor; the four-argument constructor
     * always sets 1.
     */
    public final int switchId;

    /**
     * Argument order differs from the other constructor: flags first, then switchId, then the
     * modifier and the text.
     */
    public TextLambda(int i, int i2, int i3, Modifier obj, String obj2) {
        super(2);
        this.switchId = i3;
        this.$modifier = obj;
        this.$text = obj2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Like cases 1 and 2, | 1 and updateChangedFlags apply to $$changed; $$default
                // passes unchanged.
                BaseDecoder.LabelWithIcon((String) this.$text, (Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                // The int argument of invoke is unboxed but never passed on, so only the captured
                // flags reach the callee.
                IconPainterProvider.IconWithText((String) this.$text, (Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                PortComponents.InfoRow((String) this.$text, (Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the call to IconWithText, so this form can never reach the other two branches.
     */
    public TextLambda(String str, Modifier modifier, int i, int i2) {
        super(2);
        this.switchId = 1;
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }
}
