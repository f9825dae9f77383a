/*
 * Collects "key=value" strings in a list: addEntry appends one per call, and toString prints that
 * list only when kind is 1, falling back to Object.toString otherwise.
 */
package ble;

import java.util.ArrayList;

public final class KeyValueList {
    public final int kind;
    public final ArrayList entries;

    public KeyValueList(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                entries = new ArrayList<>();
                break;
            default:
                entries = new ArrayList<>();
        }
    }

    public void addEntry(Object value, String key) {
        // A null key or value turns into the text "null" in the entry.
        entries.add(key + "=" + value);
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                return entries.toString();
            default:
                return super.toString();
        }
    }
}
