/*
 * Builds two static X0.a_2 values when the class loads, each from false, a fixed int and one
 * PreviewContentLambda singleton: the content lambda for enterSpec and the icon lambda for
 * exitSpec.
 */
package app.ui.theme;

public abstract class ThemeTransitions {
    public static final X0.a_2 enterSpec;
    public static final X0.a_2 exitSpec;

    static {
        PreviewContentLambda content = PreviewContentLambda.contentLambda;
        enterSpec = new X0.a_2(false, 1841520614, content);
        PreviewContentLambda icon = PreviewContentLambda.iconLambda;
        exitSpec = new X0.a_2(false, 1759476874, icon);
    }
}
