/*
 * The static initializer wraps StyleLambda's two A lambdas in a_2 objects with fixed integer
 * arguments, and also constructs one around previewLambda0.
 */
package app.reservation;

import X0.a_2;

public abstract class PreviewStylesA {
    public static final a_2 firstStyle;
    public static final a_2 secondStyle;

    static {
        firstStyle = new a_2(false, 1276330631, StyleLambda.stylesAFirst);
        secondStyle = new a_2(false, -1975432720, StyleLambda.stylesASecond);
        new a_2(false, -1788175974, PreviewLambda.previewLambda0);
    }
}
