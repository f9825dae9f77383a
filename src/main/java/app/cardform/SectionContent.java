/*
 * Holds the arguments for one of two composable calls and makes that call when invoked. Kind 1,
 * from the TextStyle constructor, calls TextComposables.TextBlock. Kind 0, from the
 * CreditCardSetupActions constructor, calls CreditCardScreen with a CreditCardViewModel. Both
 * kinds pass the same long key, the stored flags with the lowest bit set, and the stored default
 * flags.
 */
package app.cardform;

import androidx.compose.runtime.Composer;
import app.layout.TextComposables;
import app.text.TextStyle;
import composable.ComposableLambda;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import payment.CreditCardViewModel;

public final class SectionContent extends Lambda implements Function2 {
    /**
     * target and content are typed Object because each kind stores a different type there; invoke
     * casts them back according to kind.
     */
    public final Object target;
    public final long textStyleKey;
    public final Object content;
    public final int flags;
    public final int defaultFlags;
    /**
     * Set by the constructor used: 1 for a text block and 0 for the card screen; invoke treats
     * every value other than 1 as 0.
     */
    public final int kind;

    public SectionContent(long textStyleKey, TextStyle textStyle, ComposableLambda content, int flags, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.textStyleKey = textStyleKey;
        this.target = textStyle;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    public SectionContent(CreditCardSetupActions target, long textStyleKey, CreditCardViewModel content, int flags, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.target = target;
        this.textStyleKey = textStyleKey;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 1: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                // The incoming flags are read but not passed on; the stored flags, with the lowest
                // bit set, go through updateChangedFlags instead.
                int changed = ComposeUtils.updateChangedFlags(flags | 1);
                TextStyle target = (TextStyle) this.target;
                int defaultFlags = this.defaultFlags;
                TextComposables.TextBlock(textStyleKey, target, (ComposableLambda) content, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                // Same flag handling as the text-block branch, so both kinds see identical flag
                // values for the same stored flags.
                int changed = ComposeUtils.updateChangedFlags(flags | 1);
                CreditCardSetupActions target = (CreditCardSetupActions) this.target;
                int defaultFlags = this.defaultFlags;
                CreditCardFormKt.CreditCardScreen(target, textStyleKey, (CreditCardViewModel) content, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
