/*
 * Holds one NamedValue, next to a static map that gives the value 1 to codes 04023 and 07023, the
 * with-number card codes in DocumentMethodTable.
 */
package app.ekyc.flow;

import collection.StringMap;

public final class CardFlagHolder {
    public static final StringMap FLAGGED_CODES;

    static {
        StringMap map = new StringMap();
        map.put("04023", "1");
        map.put("07023", "1");
        FLAGGED_CODES = map;
    }

    public final NamedValue code;

    public CardFlagHolder(NamedValue namedValue) {
        this.code = namedValue;
    }
}
