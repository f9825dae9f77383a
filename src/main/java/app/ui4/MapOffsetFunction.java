/*
 * Function1 with two modes, fixed by which constructor was used, sharing generic fields whose
 * types differ per mode. Mode 0 takes a packed size value, measures the stored text with it and
 * returns 1 or -1. Mode 1 places a placeable inside a width-by-height box at an offset that
 * depends on layout direction.
 */
package app.ui4;

import I1.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p0.O_2;

import x1.K_2;
import x1.T_2;
import x1.U_2;

public final class MapOffsetFunction extends ef.q_2 implements Function1 {
    public final int $arity;
    /**
     * In mode 0, this$0, $text and $style hold the TextLayoutCache, the string and the TextStyle.
     * In mode 1 they hold the alignment, layout scope and placeable, while $width, $topPadding and
     * $wrapFontScale carry width, height and content size.
     */
    public final Object this$0;
    public final Object $text;
    public final Object $style;
    public final int $width;
    public final int $topPadding;
    public final long $wrapFontScale;

    public MapOffsetFunction(TextLayoutCache layoutCache, String text, TextStyle style, int width, int topPadding, long wrapFontScale) {
        super(1);
        this.$arity = 0;
        this.this$0 = layoutCache;
        this.$text = text;
        this.$style = style;
        this.$width = width;
        this.$topPadding = topPadding;
        this.$wrapFontScale = wrapFontScale;
    }

    public MapOffsetFunction(O_2 alignment, long contentSize, int width, int height, K_2 layoutScope, U_2 placeable) {
        super(1);
        this.$arity = 1;
        this.this$0 = alignment;
        this.$wrapFontScale = contentSize;
        this.$width = width;
        this.$topPadding = height;
        this.$text = layoutScope;
        this.$style = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                {
                    long fontSize = ((V1.m_2) obj).a;
                    I1.K_2 textMeasurer = ((TextLayoutCache) this.this$0).textMeasurer;
                    TextStyle style = TextStyle.a((TextStyle) this.$style, 0L, fontSize, null, null, 0L, 0, 0L, null, null, 16777213);
                    long wrapFontScale = this.$wrapFontScale;
                    // Returns 1 when d() on the measurement result is true and -1 otherwise, so
                    // callers get a sign rather than the measurement.
                    return I1.K_2.a(textMeasurer, (String) this.$text, style, this.$width, this.$topPadding, wrapFontScale, 968).d() ? 1 : -1;
                }
            default:
                {
                    T_2 placementScope = (T_2) obj;
                    long size = L.o.I(this.$width, this.$topPadding);
                    V1.k_2 layoutDirection = ((K_2) this.$text).getLayoutDirection();
                    long contentSize = this.$wrapFontScale;
                    // The upper 32 bits of each packed long feed halfWidth and the lower 32 bits
                    // feed halfHeight. For example, a box of 100 by 40 and content of 60 by 20
                    // give halfWidth 20 and halfHeight 10.
                    float halfWidth = ((int) (size >> 32) - (int) (contentSize >> 32)) / 2.0F;
                    float halfHeight = ((int) (size & 0xffffffffL) - (int) (contentSize & 0xffffffffL)) / 2.0F;
                    // Places the content at the top-start corner, mirrored for right-to-left layouts
                    float horizontalBias = layoutDirection == V1.k_2.Ltr ? -1.0F : -1 * -1.0F;
                    float one = 1;
                    // (1 + -1) is 0, so the vertical offset is always 0 and halfHeight has no
                    // effect.
                    float offsetY = (one + -1.0F) * halfHeight;
                    // The bias plus one is 0 for Ltr and 2 otherwise, so with halfWidth 20 the
                    // first offset is 0 left-to-right and 40 right-to-left. Content wider than the
                    // box makes halfWidth, and so the right-to-left offset, negative.
                    long offset = I8.d_2.d(Math.round((horizontalBias + one) * halfWidth), Math.round(offsetY));
                    T_2.e(placementScope, (U_2) this.$style, offset);
                    return Unit.INSTANCE;
                }
        }
    }
}
