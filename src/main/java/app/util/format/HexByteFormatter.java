/*
 * Shared one-argument formatter that turns a Number into a two-digit hex string through
 * SingletonMap.format.
 */
package app.util.format;

import common.SingletonMap;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    public HexByteFormatter(int arity) {
        super(arity);
    }

    /**
     * The Number is narrowed to a byte first, so 255 becomes -1 and 266 becomes 10; under Java's
     * %02X rules these print as FF and 0A.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Formats the byte as two upper-case hex digits
        return SingletonMap.format(1, "%02X", "format(...)", new Object[]{Byte.valueOf(((Number) obj).byteValue())});
    }
}
