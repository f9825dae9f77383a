/*
 * Builds nine X0.a_2 values when the class loads, each from false, a distinct fixed int and its
 * own PreviewLambda constant. Four of them are kept in public static fields for callers to share.
 */
package app.ui4;

public abstract class ButtonStyles {
    public static final X0.a_2 CHIP_DEFAULT;
    public static final X0.a_2 CHIP_SELECTED;
    public static final X0.a_2 BUTTON_PRIMARY;
    public static final X0.a_2 BUTTON_SECONDARY;

    static {
        // CHIP_DEFAULT wraps IconContent, CHIP_SELECTED wraps TextContent, BUTTON_PRIMARY wraps
        // EmptyContent and BUTTON_SECONDARY wraps TitleContent. No PreviewLambda constant is used
        // twice.
        PreviewLambda previewLambda = PreviewLambda.IconContent;
        CHIP_DEFAULT = new X0.a_2(false, -594857167, previewLambda);
        PreviewLambda previewLambda2 = PreviewLambda.DividerContent;
        new X0.a_2(false, 491358009, previewLambda2);
        PreviewLambda previewLambda3 = PreviewLambda.TextContent;
        CHIP_SELECTED = new X0.a_2(false, -1305372935, previewLambda3);
        PreviewLambda previewLambda4 = PreviewLambda.CloseEnd;
        new X0.a_2(false, -2032152309, previewLambda4);
        PreviewLambda previewLambda5 = PreviewLambda.EmptyContent;
        BUTTON_PRIMARY = new X0.a_2(false, 1854689219, previewLambda5);
        PreviewLambda previewLambda6 = PreviewLambda.ProviderContent;
        new X0.a_2(false, 172923733, previewLambda6);
        PreviewLambda previewLambda7 = PreviewLambda.TitleContent;
        BUTTON_SECONDARY = new X0.a_2(false, -171939044, previewLambda7);
        PreviewLambda previewLambda8 = PreviewLambda.CloseStart;
        new X0.a_2(false, -767061558, previewLambda8);
        PreviewLambda previewLambda9 = PreviewLambda.CloseCenter;
        new X0.a_2(false, 443036480, previewLambda9);
    }
}
