/*
 * Single-method mapping from one untyped object to another.
 */
package app.functional;

public interface Transformer {
    Object apply(Object obj);
}
