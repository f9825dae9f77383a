/*
 * Holds the ComposableLambda wrapping HelmetSheetContent's bottom sheet content under a fixed key.
 */
package app.helmet;

import composables.ComposableLambda;

public abstract class FeedbackStateComposables {

    public static final ComposableLambda content = new ComposableLambda(false, 745276703, HelmetSheetContent.INSTANCE.getBottomSheetContent());

}
