/*
 * Replays an app.loader.MapsLoaderHelpers.DisplayText call. The modifier, text, style, color,
 * overflow, maxLines, lineHeight, minLines and flags are captured at construction, and invoke
 * calls DisplayText again with the Composer it receives and returns Unit.
 */
package app.ui4;

import I1.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvokeContent extends ef.q_2 implements Function2 {
    public final b1.p_2 $modifier;
    public final String $text;
    public final TextStyle $style;
    public final long $color;
    public final int $overflow;
    public final int $maxLines;
    public final long $lineHeight;
    public final int $minLines;
    public final int $flags;

    public TextFieldInvokeContent(b1.p_2 modifier, String text, TextStyle style, long color, int overflow, int maxLines, long lineHeight, int minLines, int changed, int flags) {
        super(2);
        this.$modifier = modifier;
        this.$text = text;
        this.$style = style;
        this.$color = color;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$lineHeight = lineHeight;
        this.$minLines = minLines;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first int passed to DisplayText is the fixed 196609 run through P0.d_2.i0, not a
        // stored value. The stored flags go unchanged as the last argument, and invoke's own int
        // is ignored.
        int updateChangedFlags = P0.d_2.i0(196609);
        int invoke$lambda$5 = this.$maxLines;
        int $changed$iv = this.$flags;
        app.loader.MapsLoaderHelpers.DisplayText(this.$modifier, this.$text, this.$style, this.$color, this.$overflow, invoke$lambda$5, this.$lineHeight, this.$minLines, composer, updateChangedFlags, $changed$iv);
        return Unit.INSTANCE;
    }
}
