/*
 * Combines the read-only list view, Collection and ff.a_2 without adding members.
 */
package app.collections2;

import java.util.Collection;

public interface ExtendedCollectionView extends ReadOnlyListView, Collection, ff.a_2 {
}
