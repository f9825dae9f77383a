/*
 * Composer callback that packs the arguments of five different row composables into six shared
 * fields and replays them when invoked. Each constructor sets kind to a value from 0 to 4 and
 * stores its parameters in value, index, count, extra and changed. invoke switches on kind and
 * casts the fields back to the types that constructor stored. It then calls the matching row with
 * the Composer from its first argument and discards the second argument after reading it.
 */
package app.citydetail;

import app.map.RidingInfoViews;

import app.ui.components3.ContainerNode;

import app.ui2.Utils;

import androidx.compose.runtime.Composer;

import ui.Modifier2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import prohibition.guide.ScreenComposablesKt;

public final class ContentWrapper extends Lambda implements Function2 {
    public final int kind;
    public final int index;
    public final Object value;
    public final int count;
    public final Object extra;
    public final int changed;

    /**
     * Kind 0: i4 goes to changed and is passed unchanged as the last argument of InfoRow. The
     * flags for InfoRow come from the constant 3073.
     */
    public ContentWrapper(ProductInfoSections productInfoSections, int i, int i2, Integer num, int i3, int i4) {
        super(2);

        this.kind = 0;
        this.value = productInfoSections;
        this.index = i;
        this.count = i2;
        this.extra = num;
        this.changed = i4;
    }

    /**
     * Kind 1: the string goes to value and the modifier goes to extra. i3 becomes changed, and
     * invoke ORs it with 1 before computing the flags.
     */
    public ContentWrapper(int i, int i2, int i3, Modifier2 modifier2, String str) {
        super(2);

        this.kind = 1;
        this.index = i;
        this.value = str;
        this.count = i2;
        this.extra = modifier2;
        this.changed = i3;
    }

    public ContentWrapper(Modifier2 modifier2, int i, int i2, Function0 function0, int i3) {
        super(2);

        this.kind = 2;
        this.value = modifier2;
        this.index = i;
        this.count = i2;
        this.extra = function0;
        this.changed = i3;
    }

    /**
     * Kind 3 is different: i2 goes to count and feeds the flags as count | 1. i3 goes to changed
     * and is passed as the last argument of iconLabel.
     */
    public ContentWrapper(RidingInfoViews ridingInfoViews, String str, int i, int i2, int i3) {
        super(2);

        this.kind = 3;
        this.value = ridingInfoViews;
        this.index = i;
        this.count = i2;
        this.extra = str;
        this.changed = i3;
    }

    /**
     * Kind 4: the click action is cast to Lambda, so any other Function0 fails here with
     * ClassCastException.
     */
    public ContentWrapper(Function0 function0, int i, int i2, Modifier2 modifier2, int i3) {
        super(2);

        this.kind = 4;
        this.value = (Lambda) function0;
        this.index = i;
        this.count = i2;
        this.extra = modifier2;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each case must match what that kind's constructor stored. Adding a kind or
        // reordering a constructor means editing both places, or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(3073);
                ((ProductInfoSections) this.value).InfoRow(this.index, this.count, (Integer) this.extra, composer, iUpdateChangedFlags, this.changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Utils.BatteryStatusRow(this.index, (String) this.value, this.count, (Modifier2) this.extra, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The arguments are not in field order here. The flags come before the Composer,
                // and the modifier and action come last.
                ScreenComposablesKt.IconLabelItem(this.index, this.count, iUpdateChangedFlags3, composer3, (Modifier2) this.value, (Function0) this.extra);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = ComposeUtils.updateChangedFlags(this.count | 1);
                RidingInfoViews ridingInfoViews = (RidingInfoViews) this.value;
                String str = (String) this.extra;
                int i2 = this.changed;
                ridingInfoViews.iconLabel(str, this.index, composer4, iUpdateChangedFlags4, i2);
                return Unit.INSTANCE;
            // Kind 4 lands here, as does any other value. The stored Lambda is handed back as the
            // Function0 click action.
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = ComposeUtils.updateChangedFlags(this.changed | 1);
                int i3 = this.index;
                ContainerNode.ClickableRow(i3, this.count, iUpdateChangedFlags5, composer5, (Modifier2) this.extra, (Function0) this.value);
                return Unit.INSTANCE;
        }
    }
}
