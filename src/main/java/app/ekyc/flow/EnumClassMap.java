/*
 * A raw EnumMap subclass whose only constructor fixes the enum key type.
 */
package app.ekyc.flow;

import java.util.EnumMap;

public final class EnumClassMap extends EnumMap {
    public EnumClassMap(Class keyType){
        super(keyType);
    }
}
