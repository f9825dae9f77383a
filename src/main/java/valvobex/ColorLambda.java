/*
 * Color providers that read the current ColorTokens from DefaultTokens.tokensProvider during
 * composition and wrap one token in a ColorSpec. kind picks the token: 0 returns accentLightGreen
 * and any other value returns onBackgroundSecondary. Two shared instances, primaryColorFn (kind 0)
 * and secondaryColorFn (kind 1), serve as the color functions of the icon styles.
 */
package valvobex;

import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import app.typography.ColorTokens;
import app.typography.DefaultTokens;

import graphics.ColorSpec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ColorLambda
        extends Lambda implements Function2 {
    public static final ColorLambda primaryColorFn = new ColorLambda(2, 0);
    public static final ColorLambda secondaryColorFn = new ColorLambda(2, 1);
    public final int kind;

    /**
     * The first argument is the arity handed to Lambda, which is 2 for both shared instances; the
     * second is stored as kind.
     */
    public ColorLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch opens its own group and closes it before returning the color, which
                // keeps the composer's groups balanced.
                composerImpl.startGroup(-687050868);
                ColorTokens tokens = (ColorTokens) composerImpl.consume(DefaultTokens.tokensProvider);
                long j = tokens.accentLightGreen;
                composerImpl.endGroup(false);
                return new ColorSpec(j);
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startGroup(-699333756);
                ColorTokens tokens2 = (ColorTokens) composerImpl2.consume(DefaultTokens.tokensProvider);
                long j2 = tokens2.onBackgroundSecondary;
                composerImpl2.endGroup(false);
                return new ColorSpec(j2);
            }
        }
    }
}
