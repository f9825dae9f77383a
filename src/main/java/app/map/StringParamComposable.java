/*
 * Composable lambda that draws a number card through the stored RidingInfoViews from two strings.
 * Mode 0 calls largeNumberCard and any other mode calls smallNumberCard. Both calls pass first and
 * then second, along with the current composer and changed flags built from the fixed value 385.
 */
package app.map;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringParamComposable extends Lambda implements Function2 {
    public final int mode;
    public final RidingInfoViews holder;
    public final String first;
    public final String second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int argument is read, but its value is ignored and 385 is used
                // instead.
                int i0 = ComposeUtils.updateChangedFlags(385);
                String str = this.second;
                this.holder.largeNumberCard(this.first, str, composer, i0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i02 = ComposeUtils.updateChangedFlags(385);
                String str2 = this.first;
                String str3 = this.second;
                this.holder.smallNumberCard(str2, str3, composer2, i02);
                return Unit.INSTANCE;
        }
    }

    /**
     * The fourth int parameter is not stored; only the last one sets mode.
     */
    public StringParamComposable(RidingInfoViews ridingInfoViews, String str, String str2, int i, int i2) {
        super(2);
        this.mode = i2;
        this.holder = ridingInfoViews;
        this.first = str;
        this.second = str2;
    }
}
