/*
 * Function1 whose behaviour is picked by the kind given at construction. Each kind reads a packed
 * V1.m_2 value against the shared TextLayoutCache. Kind 0 converts the value through the cache's
 * density, adds bounds and packs the sum into a new V1.m_2. Any other kind reports whether the
 * value does not exceed maxWidth.
 */
package app.ui4;

import kotlin.jvm.functions.Function1;

public final class BoundsCheckFunction extends ef.q_2 implements Function1 {
    public final int $arity;
    public final TextLayoutCache $left;

    public BoundsCheckFunction(TextLayoutCache textLayoutCache, int kind) {
        super(1);
        this.$arity = kind;
        this.$left = textLayoutCache;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                {
                    long lhs$iv$iv = ((V1.m_2) obj).a;
                    TextLayoutCache textLayoutCache = this.$left;
                    V1.b_2 density = textLayoutCache.density;
                    long pack$iv2 = density.N(density.r0(lhs$iv$iv) + textLayoutCache.bounds);
                    return new V1.m_2(pack$iv2);
                }
            default:
                {
                    long lhs$iv$iv2 = ((V1.m_2) obj).a;
                    long unpackInt1$iv2 = this.$left.maxWidth;
                    M.g_2.A(lhs$iv$iv2, unpackInt1$iv2);
                    // Float.compare is at most 0 when the input is below or equal to maxWidth, so
                    // 12 against 14 gives true and 14 against 14 also gives true. A NaN input
                    // compares above every number and gives false.
                    return Float.compare(V1.m_2.c(lhs$iv$iv2), V1.m_2.c(unpackInt1$iv2)) <= 0;
                }
        }
    }
}
