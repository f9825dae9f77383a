/*
 * The static initializer wraps StyleLambda's two B lambdas in a_2 objects held in fields, and
 * constructs two more around previewLambda1 and previewLambda2 without storing them.
 */
package app.reservation;

import X0.a_2;

public abstract class PreviewStylesB {
    public static final a_2 firstStyle;
    public static final a_2 secondStyle;

    static {
        firstStyle = new a_2(false, -1075397047, StyleLambda.stylesBFirst);
        secondStyle = new a_2(false, 1548732748, StyleLambda.stylesBSecond);
        new a_2(false, -835397218, PreviewLambda.previewLambda1);
        new a_2(false, 1036395699, PreviewLambda.previewLambda2);
    }
}
