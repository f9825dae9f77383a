/*
 * Joins List, Collection and ff.a_2 into one type with no added members.
 */
package app.collections2;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyListView extends List, Collection, ff.a_2 {
}
