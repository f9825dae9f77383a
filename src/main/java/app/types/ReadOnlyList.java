/*
 * Abstract iterable list offering size, indexed get, and an indexed traversal that takes a depth
 * and a jg.i_2 function.
 */
package app.types;

import java.util.Iterator;

public abstract class ReadOnlyList implements Iterable, ff.a_2 {
    @Override
    public abstract Iterator iterator();
    public abstract int size();
    public abstract void forEachIndexed(int depth, jg.i_2 function);
    public abstract Object get(int index);
}
