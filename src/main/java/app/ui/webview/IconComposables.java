/*
 * Wraps the two ComposableIconLambda instances in a_2 objects; by the code, iconLambda holds the
 * variant that draws nothing, and iconSelectedLambda holds the one that draws the icon.
 */
package app.ui.webview;

import X0.a_2;

public abstract class IconComposables {

    public static final a_2 iconLambda;
    public static final a_2 iconSelectedLambda;

    static {
        iconLambda = new a_2(false, -1881469950, ComposableIconLambda.emptyContent);
        iconSelectedLambda = new a_2(false, 218970644, ComposableIconLambda.iconContent);
    }
}
