/*
 * Holds two shared a_2 objects wrapping IconLambda.first and IconLambda.second, each with a fixed
 * integer.
 */
package app.ui.button;

import X0.a_2;

public abstract class IconSingletons {
    public static final a_2 firstLambda = new a_2(false, 947576734, IconLambda.first);

    public static final a_2 secondLambda = new a_2(false, -1578673167, IconLambda.second);
}
