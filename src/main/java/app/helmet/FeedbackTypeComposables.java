/*
 * Holds the ComposableLambda wrapping HelmetSheetContent's throttled secondary button under a
 * fixed key.
 */
package app.helmet;

import composables.ComposableLambda;

public abstract class FeedbackTypeComposables {

    public static final ComposableLambda content = new ComposableLambda(false, 99718549, HelmetSheetContent.INSTANCE.getThrottledSecondaryButton());

}
