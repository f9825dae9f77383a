/*
 * Single-method test on an untyped object that returns whether the object matches.
 */
package app.functional;

public interface Predicate {
    boolean test(Object obj);
}
