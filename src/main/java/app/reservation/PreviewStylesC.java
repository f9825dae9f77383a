/*
 * The static initializer wraps StyleLambda's three C lambdas in a_2 objects held by the public
 * fields, then constructs a_2 objects around previewLambda3 to previewLambda11 that no field here
 * keeps.
 */
package app.reservation;

import X0.a_2;

public abstract class PreviewStylesC {
    public static final a_2 firstStyle;
    public static final a_2 secondStyle;
    public static final a_2 thirdStyle;

    static {
        firstStyle = new a_2(false, 1050344901, StyleLambda.stylesCFirst);
        secondStyle = new a_2(false, -366036745, StyleLambda.stylesCSecond);
        thirdStyle = new a_2(false, -154596954, StyleLambda.stylesCThird);
        // These run in the order 9, 10, 11, then 3 to 8; each call pairs one PreviewLambda
        // instance with its own integer.
        new a_2(false, 206001412, PreviewLambda.previewLambda9);
        new a_2(false, -843122581, PreviewLambda.previewLambda10);
        new a_2(false, -1732891329, PreviewLambda.previewLambda11);
        new a_2(false, -1841556203, PreviewLambda.previewLambda3);
        new a_2(false, -384217848, PreviewLambda.previewLambda4);
        new a_2(false, -1058859056, PreviewLambda.previewLambda5);
        new a_2(false, -497482747, PreviewLambda.previewLambda6);
        new a_2(false, -1478827096, PreviewLambda.previewLambda7);
        new a_2(false, -1103397737, PreviewLambda.previewLambda8);
    }
}
