/*
 * Two-argument drawing callback whose kind picks the content. Kind 0 shows the string resource
 * whose id is in value, styled with calloutBold and tinted onBackgroundSecondary. Every other kind
 * shows the resource icon for value when it is non-null.
 */
package app.compose;

import I1.M_2;
import M0.d2_2;
import P0.W0_2;
import P0.o;
import androidx.compose.runtime.Composer;
import ef.q_2;
import icons.IconPainterProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColorTokens;
import theme.AppTypography;
import app.typography.DefaultTokens;
import app.typography.OpacityTokens;
import app.shared.AppUtils;

public final class ContentLambda extends q_2 implements Function2
{
    /**
     * kId is stored as value; it is a string resource id for kind 0 and an icon resource id for
     * other kinds.
     */
    public ContentLambda(Integer kId, int kind) {
        super(2);
        this.kind = kind;
        this.value = kId;
    }

    @Override public final Object invoke(Object argOp, Object argKk)
    {
        switch (this.kind)
        {
            case 0:
            {
                Composer _cmp = (Composer)argOp;
                int n = ((Number)argKk).intValue();

                // Draws unless the bits of n masked by 11 equal 2 and B() holds, in which case P()
                // is called instead. For n = 6, 6 & 11 = 2, so drawing depends on B(); for n = 3,
                // 3 & 11 = 3, so it always draws.
                if (((n & 11) != 2) || !((o)_cmp).B())
                {
                    String text = AppUtils.stringResource(_cmp, this.value.intValue());
                    W0_2 local = OpacityTokens.tokenProvider;
                    // Typography and colors are read from the composer through the OpacityTokens
                    // and DefaultTokens providers on every call.
                    M_2 style = ((AppTypography)((o)_cmp).k(local)).calloutBold;
                    d2_2.b(text, null, ((AppColorTokens)((o)_cmp).k(DefaultTokens.tokensProvider)).onBackgroundSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, _cmp, 0, 0, 65530);
                }
                else {
                    ((o)_cmp).P();
                }
                return Unit.INSTANCE;
            }

            case 1:
            {
                Composer _cmp = (Composer)argOp;
                int n = ((Number)argKk).intValue();

                if (((n & 11) != 2) || !((o)_cmp).B())
                {
                    Integer value = this.value;
                    if (value != null) {
                        IconPainterProvider.ResourceIcon(value.intValue(), _cmp, 0);
                    }
                }
                else {
                    ((o)_cmp).P();
                }
                return Unit.INSTANCE;
            }

            // Kinds other than 0 and 1 behave exactly like kind 1.
            default:
            {
                Composer _cmp = (Composer)argOp;
                int n = ((Number)argKk).intValue();

                if (((n & 11) != 2) || !((o)_cmp).B())
                {
                    Integer value2 = this.value;
                    if (value2 != null) {
                        IconPainterProvider.ResourceIcon(value2.intValue(), _cmp, 0);
                    }
                }
                else {
                    ((o)_cmp).P();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Integer value;
}
