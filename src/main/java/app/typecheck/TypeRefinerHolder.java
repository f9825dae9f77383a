/*
 * Holds one shared v_2 constant built from the label "KotlinTypeRefiner" and the number 1.
 */
package app.typecheck;

import Tg.v_2;

public abstract class TypeRefinerHolder {
    public static final v_2 kotlinTypeRefiner = new v_2("KotlinTypeRefiner", 1);
}
