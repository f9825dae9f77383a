/*
 * Combines List, Collection, ff.b_2 and ff.c_2 into one type, adding no members.
 */
package app.collections2;

import java.util.Collection;
import java.util.List;

public interface FlaggedListView extends List, Collection, ff.b_2, ff.c_2 {
}
