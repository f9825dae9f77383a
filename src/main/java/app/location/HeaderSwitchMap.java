/*
 * Static lookup table indexed by ListItemType ordinal. Entries 0, 1 and 3 hold 1, 2 and 3, and
 * every other entry stays 0.
 */
package app.location;

import app.model.ListItemType;

public abstract class HeaderSwitchMap {
    public static final int[] $SwitchMap$app$model$ListItemType;

    static {
        // The array is sized by the number of ListItemType constants, so each entry starts at 0.
        int[] map = new int[ListItemType.values().length];
        // A NoSuchFieldError thrown in any step is swallowed and leaves that entry at 0.
        try {
            ListItemType type = ListItemType.HEADER;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ListItemType type = ListItemType.HEADER;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ListItemType type = ListItemType.HEADER;
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ListItemType = map;
    }
}
