/*
 * Builds three static style objects once, at class load. Each is built from false, a fixed integer
 * key and a content lambda: EmptyComposableLambda for defaultStyle, ButtonContent.TextButton for
 * selectedStyle and ButtonContent.IconButton for pressedStyle.
 */
package app.coupon;

public abstract class ThemeTokens {
    public static final X0.a_2 defaultStyle;
    public static final X0.a_2 pressedStyle;
    public static final X0.a_2 selectedStyle;

    static {
        final EmptyComposableLambda emptyComposableLambda = EmptyComposableLambda.INSTANCE;
        defaultStyle = new X0.a_2(false, -1312871340, emptyComposableLambda);
        final ButtonContent textButtonLambda = ButtonContent.TextButton;
        selectedStyle = new X0.a_2(false, -1468044433, textButtonLambda);
        final ButtonContent iconButtonLambda = ButtonContent.IconButton;
        pressedStyle = new X0.a_2(false, -986078042, iconButtonLambda);
    }
}
