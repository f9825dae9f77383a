/*
 * Builds, once at class load, an X0.a_2 instance around PreviewContentLambda.EMPTY_PREVIEW with a
 * fixed integer key and exposes it as firstLambda.
 */
package app.compose.layout;

public abstract class ComposeLambdaHolderA {

    public static final X0.a_2 firstLambda;
    static {
        PreviewContentLambda emptyPreview;
        final PreviewContentLambda itemsPreview;
        emptyPreview = PreviewContentLambda.EMPTY_PREVIEW;
        firstLambda = new X0.a_2(false, -686179543, emptyPreview);
        itemsPreview = PreviewContentLambda.ITEMS_PREVIEW;
        new X0.a_2(false, -1330182397, itemsPreview);
    }
}
