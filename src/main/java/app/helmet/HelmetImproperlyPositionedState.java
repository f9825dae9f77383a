package app.helmet;

public final class HelmetImproperlyPositionedState extends BottomSheetType {

    /**
     * The resource ids are fixed here. Any instance equals INSTANCE because equality checks only
     * the type.
     */
    public static final HelmetImproperlyPositionedState INSTANCE = new HelmetImproperlyPositionedState(2131886523, 2131231468, 2131886522, 2130903045);

    public HelmetImproperlyPositionedState(int titleResId, int iconResId, int messageResId, int layoutResId) {
        super(titleResId, iconResId, messageResId, layoutResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelmetImproperlyPositionedState)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash matches the type-only equality above.
     */
    @Override
    public int hashCode() {
        return -1792216894;
    }

    @Override
    public String toString() {
        return "HelmetIsImproperlyPositioned";
    }

}
