/*
 * Holds two shared a_2 objects, each built from one SingletonLambda instance and a fixed integer.
 */
package app.fragment;

import X0.a_2;

public abstract class ComposableSingletons {
    public static final a_2 firstLambda = new a_2(false, -1529956941, SingletonLambda.primary);

    public static final a_2 secondLambda = new a_2(false, 1844320890, SingletonLambda.secondary);
}
