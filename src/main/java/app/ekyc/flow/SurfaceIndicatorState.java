/*
 * Indicator states, each carrying a drawable and a view visibility; the icon resources are the
 * same for all constants.
 */
package app.ekyc.flow;

public enum SurfaceIndicatorState implements IndicatorResources {
    /**
     * The plain states use visibility 8 (GONE) and the _OK states use 0 (VISIBLE); NO_IMAGE has no
     * drawable and stays hidden.
     */
    SURFACE(2131231069, 8),
    SURFACE_OK(2131231069, 0),
    DIAGONAL(2131231068, 8),
    DIAGONAL_OK(2131231068, 0),
    NO_IMAGE(0, 8);

    public final int drawableRes;
    public final int visibility;

    SurfaceIndicatorState(int i, int i2) {
        this.drawableRes = i;
        this.visibility = i2;
    }

    @Override // app.ekyc.flow.IndicatorResources
    public final int getCloseIconRes() {
        // Returns the same resource id for every constant, whatever the state.
        return 2131165400;
    }

    @Override // app.ekyc.flow.IndicatorResources
    public final int getDrawableRes() {
        return this.drawableRes;
    }

    @Override // app.ekyc.flow.IndicatorResources
    public final int getEndIconRes() {
        return 2131165402;
    }

    @Override // app.ekyc.flow.IndicatorResources
    public final int getStartIconRes() {
        return 2131165401;
    }

    @Override // app.ekyc.flow.IndicatorResources
    public final int getTintRes() {
        return 2131165401;
    }

    @Override // app.ekyc.flow.IndicatorResources
    public final int getVisibility() {
        return this.visibility;
    }
}
