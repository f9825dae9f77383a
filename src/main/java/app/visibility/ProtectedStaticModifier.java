/*
 * A single shared h0_2 named protected_static, with flag true. b() renders it as the text
 * protected followed by a protected static comment, and c() maps it to d0_2.c.
 */
package app.visibility;

import uf.d0_2;
import uf.h0_2;

public final class ProtectedStaticModifier extends h0_2 {
    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String name, boolean flag) {
        super(name, flag);
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final h0_2 c() {
        return d0_2.c;
    }
}
