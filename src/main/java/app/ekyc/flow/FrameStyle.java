/*
 * Three frame presets, each pairing an icon resource with a view visibility. All share the same
 * four margin dimension resources. FRAME and FRAME_OK differ only in visibility (8 is View.GONE, 0
 * is View.VISIBLE), and NO_FRAME has icon 0 and stays gone.
 */
package app.ekyc.flow;

public enum FrameStyle implements Marker2 {
    FRAME(2131231067, 8),
    FRAME_OK(2131231067, 0),
    NO_FRAME(0, 8);

    public final int iconRes;
    public final int visibility;

    FrameStyle(int iconRes, int visibility) {
        this.iconRes = iconRes;
        this.visibility = visibility;
    }

    @Override
    public final int getTopDimenRes() {
        return 2131165458;
    }

    @Override
    public final int getBottomDimenRes() {
        return 2131165456;
    }

    @Override
    public final int getRightDimenRes() {
        return 2131165459;
    }

    @Override
    public final int getVisibility() {
        return this.visibility;
    }

    @Override
    public final int getLeftDimenRes() {
        return 2131165457;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
