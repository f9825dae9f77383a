/*
 * Holds one shared X0.a_2, built at class load around PreviewLambda.FallbackTitle, as
 * DEFAULT_STYLE.
 */
package app.ui4;

public abstract class DefaultButtonStyle {
    public static final X0.a_2 DEFAULT_STYLE;

    static {
        PreviewLambda previewLambda = PreviewLambda.FallbackTitle;
        DEFAULT_STYLE = new X0.a_2(false, -118713985, previewLambda);
    }
}
