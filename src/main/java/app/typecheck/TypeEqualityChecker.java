/*
 * Single-method contract deciding whether two N_2 values are equal.
 */
package app.typecheck;

import jg.N_2;

public interface TypeEqualityChecker {
    boolean areEqual(N_2 first, N_2 second);
}
