/*
 * Replays one of two composable calls with a Composer, chosen by the kind each constructor fixes:
 * kind 0 calls SheetComposables.IconRow and kind 1 calls BaseDecoder.LeadingIcon. Both calls pass
 * $heightRatio first and the stored modifier last. The int given to invoke is ignored.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvokeLambda extends ef.q_2 implements Function2 {
    public final int $arity;
    public final int pattern;
    public final float $heightRatio;
    public final b1.p_2 $widthRatio;
    public final int $ratio;

    /**
     * Kind 1 constructor. Here ratio is the value that gets bit 0 set and goes through P0.d_2.i0,
     * while pattern reaches LeadingIcon unchanged.
     */
    public ContentInvokeLambda(int pattern, float heightRatio, b1.p_2 modifier, int ratio) {
        super(2);
        this.$arity = 1;
        this.pattern = pattern;
        this.$heightRatio = heightRatio;
        this.$widthRatio = modifier;
        this.$ratio = ratio;
    }

    /**
     * Kind 0 constructor, the opposite of the other one. Here pattern gets bit 0 set before
     * P0.d_2.i0, and ratio is passed to IconRow unchanged.
     */
    public ContentInvokeLambda(b1.p_2 modifier, float heightRatio, int pattern, int ratio) {
        super(2);
        this.$arity = 0;
        this.$widthRatio = modifier;
        this.$heightRatio = heightRatio;
        this.pattern = pattern;
        this.$ratio = ratio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.$arity;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (arity) {
            case 0:
                {
                    int updateChangedFlags = P0.d_2.i0(this.pattern | 1);
                    SheetComposables.IconRow(this.$heightRatio, updateChangedFlags, this.$ratio, composer, this.$widthRatio);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags2 = P0.d_2.i0(this.$ratio | 1);
                    int $changed$iv = this.pattern;
                    app.ui.components.BaseDecoder.LeadingIcon(this.$heightRatio, $changed$iv, updateChangedFlags2, composer, this.$widthRatio);
                    return Unit.INSTANCE;
                }
        }
    }
}
