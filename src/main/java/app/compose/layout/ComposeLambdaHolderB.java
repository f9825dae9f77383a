/*
 * Builds, once at class load, an X0.a_2 instance around PreviewContentLambda.SLOT_PREVIEW with a
 * fixed integer key and publishes it in the static field secondLambda.
 */
package app.compose.layout;

public abstract class ComposeLambdaHolderB {

    public static final X0.a_2 secondLambda;
    static {
        PreviewContentLambda slotPreview;
        final PreviewContentLambda altItemsPreview;
        slotPreview = PreviewContentLambda.SLOT_PREVIEW;
        secondLambda = new X0.a_2(false, 1107449896, slotPreview);
        altItemsPreview = PreviewContentLambda.ALT_ITEMS_PREVIEW;
        new X0.a_2(false, 2061801161, altItemsPreview);
    }
}
