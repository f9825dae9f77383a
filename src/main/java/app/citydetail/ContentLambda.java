/*
 * Composer callback that draws one ProductInfoSections section from a stored list, with the
 * section chosen by kind. invoke takes the Composer as its first argument and reads and discards
 * the second. It then calls the matching ProductInfoSections method with the list and the value
 * ComposeUtils.updateChangedFlags(57) returns.
 */
package app.citydetail;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final ProductInfoSections content;
    public final List items;

    /**
     * i2 becomes kind. Kinds 0 and 1 draw OtherInfoSection, 2 and 3 draw PricingSection, and 4 or
     * any other value draws ReturnableAreaSection.
     */
    public ContentLambda(ProductInfoSections productInfoSections, List list, int i, int i2) {
        super(2);

        this.kind = i2;
        this.content = productInfoSections;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds come in pairs whose bodies are identical. Changing one case of a pair leaves its
        // twin on the old behaviour.
        switch (this.kind) {
            case 0:
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(57);
                this.content.OtherInfoSection(this.items, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(57);
                this.content.OtherInfoSection(this.items, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(57);
                this.content.PricingSection(this.items, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = ComposeUtils.updateChangedFlags(57);
                this.content.PricingSection(this.items, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int iUpdateChangedFlags5 = ComposeUtils.updateChangedFlags(57);
                this.content.ReturnableAreaSection(this.items, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, such as a negative value, falls through to here.
            default:
                int iUpdateChangedFlags6 = ComposeUtils.updateChangedFlags(57);
                this.content.ReturnableAreaSection(this.items, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
