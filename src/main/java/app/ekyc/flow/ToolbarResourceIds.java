/*
 * Supplies the fixed layout and view ids that AbstractReviewFragment needs for its review screen.
 * These cover the layout, image, two checkboxes, cancel and confirm buttons and the size-following
 * view.
 */
package app.ekyc.flow;

public class ToolbarResourceIds extends AbstractReviewFragment {
    @Override
    public final int overlapLayoutId() {
        return 2131296619;
    }

    @Override
    public final int layoutId() {
        return 2131492970;
    }

    @Override
    public final int customImageId() {
        return 2131296810;
    }

    @Override
    public final int[] checkboxIds() {
        // A new array on each call, so a caller changing it does not affect later calls.
        return new int[]{2131296432, 2131296433};
    }

    @Override
    public final int cancelButtonId() {
        return 2131297071;
    }

    @Override
    public final int confirmButtonId() {
        return 2131297103;
    }

    @Override
    public final int followSizeViewId() {
        return 2131296894;
    }

    /**
     * Despite its name, it only returns another fixed view id.
     */
    @Override
    public final int onProgress() {
        return 2131297168;
    }
}
