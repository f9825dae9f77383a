/*
 * Acts as a Function0 factory for theme objects: invoke builds a new LuupTypography when variant
 * is nonzero, and a new default LuupColorToken when variant is 0.
 */
package app.typography;

import ef.q_2;

import kotlin.jvm.functions.Function0;

public final class TokenFactory extends q_2 implements Function0 {

    public static final TokenFactory DEFAULT_TOKENS = new TokenFactory(0, 0);
    public static final TokenFactory TYPOGRAPHY = new TokenFactory(0, 1);

    public final int variant;

    public TokenFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (this.variant != 0) {
            return new LuupTypography();
        }
        return DefaultTokens.createDefaultTokens();
    }
}
