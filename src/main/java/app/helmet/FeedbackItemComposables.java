package app.helmet;

import composables.ComposableLambda;

public abstract class FeedbackItemComposables {

    /**
     * Wraps throttledPrimaryButton once at class load, so all callers share it.
     */
    public static final ComposableLambda content = new ComposableLambda(false, -499288651, HelmetSheetContent.INSTANCE.getThrottledPrimaryButton());

    static {
        // The preview lambda is created but not kept.
        new ComposableLambda(false, -1512757164, FeedbackCardPreview.INSTANCE);
    }

}
