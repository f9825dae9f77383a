/*
 * ItemSource backed by the array given at construction.
 */
package app.concurrent;

import features.Item;
import modules.ItemSource;

public final class ItemArrayProvider implements ItemSource {
    public final int mode;
    public final Item[] items;

    public ItemArrayProvider(Item[] itemArray, int mode) {
        this.mode = mode;
        this.items = itemArray;
    }

    /**
     * Both branches return the stored array itself, not a copy, so the mode never changes the
     * result.
     */
    @Override public Item[] getItems() {
        Item[] itemArray = items;
        switch (mode) {
            case 0:
                Item[] empty = ItemHolder.EMPTY;
                return itemArray;
            default:
                Item[] empty2 = ItemHolder.EMPTY;
                return itemArray;
        }
    }
}
