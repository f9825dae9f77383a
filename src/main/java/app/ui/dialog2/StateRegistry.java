/*
 * Builds shared ComposableLambda wrappers once, when the class is first used, around
 * PreviewContent singletons and objects returned by ListItemContent.Companion getters. Each
 * wrapper receives false and its own fixed int key; the stored ones are exposed through twelve
 * final static fields.
 */
package app.ui.dialog2;

import composables.ComposableLambda;

public abstract class StateRegistry {
    public static final ComposableLambda preview0;
    public static final ComposableLambda iconButtonLabel;
    public static final ComposableLambda preview3;
    public static final ComposableLambda spacer12;
    public static final ComposableLambda dividerWithLabel;
    public static final ComposableLambda paddedDivider;
    public static final ComposableLambda paddedDividerTop;
    public static final ComposableLambda spacer16;

    public static final ComposableLambda iconButtonSecond;

    public static final ComposableLambda spacer8;

    public static final ComposableLambda titleText;

    public static final ComposableLambda spacer38;

    static {
        // Reading PreviewContent.PREVIEW_0 runs PreviewContent's static initialiser first,
        // creating all eight of its singletons before any wrapper here is built.
        PreviewContent PREVIEW_0 = PreviewContent.PREVIEW_0;
        preview0 = new ComposableLambda(false, -1113871715, PREVIEW_0);
        // Each ListItemContent getter result is wrapped as returned; the local variable only names
        // it before the constructor call.
        ListItemContent iconButtonLabel_object = ListItemContent.Companion.getIconButtonLabel();
        iconButtonLabel = new ComposableLambda(false, -2042550375, iconButtonLabel_object);
        PreviewContent PREVIEW_3 = PreviewContent.PREVIEW_3;
        // preview0 and preview3 wrap different PreviewContent instances that draw the same text,
        // since indexes 0 and 3 share one resource id; they still differ as objects and in key.
        preview3 = new ComposableLambda(false, 1272019231, PREVIEW_3);
        ListItemContent spacer12_Object = ListItemContent.Companion.getSpacer12();
        // Key values are unrelated literals, and no two keys in this class repeat.
        spacer12 = new ComposableLambda(false, -169981628, spacer12_Object);
        ListItemContent dividerWthLabel = ListItemContent.Companion.getDividerWithLabel();
        dividerWithLabel = new ComposableLambda(false, 2085522181, dividerWthLabel);
        ListItemContent paddedDivider_Object = ListItemContent.Companion.getPaddedDivider();
        paddedDivider = new ComposableLambda(false, 46058694, paddedDivider_Object);
        ListItemContent paddedDividerTop_Object = ListItemContent.Companion.getPaddedDividerTop();
        paddedDividerTop = new ComposableLambda(false, -1993404793, paddedDividerTop_Object);
        ListItemContent spacer16_Object = ListItemContent.Companion.getSpacer16();
        spacer16 = new ComposableLambda(false, 262099016, spacer16_Object);
        ListItemContent iconButtonSecond_Object = ListItemContent.Companion.getIconButtonSecond();
        iconButtonSecond = new ComposableLambda(false, 1758308447, iconButtonSecond_Object);
        ListItemContent spacer8_Object = ListItemContent.Companion.getSpacer8();
        spacer8 = new ComposableLambda(false, 478139338, spacer8_Object);
        ListItemContent titleText_Object = ListItemContent.Companion.getTitleText();
        titleText = new ComposableLambda(false, -1561324149, titleText_Object);
        ListItemContent spacer38_Object = ListItemContent.Companion.getSpacer38();
        spacer38 = new ComposableLambda(false, 694179660, spacer38_Object);
        PreviewContent PREVIEW_1 = PreviewContent.PREVIEW_1;
        new ComposableLambda(false, 1166518819, PREVIEW_1);
        PreviewContent PREVIEW_2 = PreviewContent.PREVIEW_2;
        new ComposableLambda(false, 1950059009, PREVIEW_2);
    }
}
