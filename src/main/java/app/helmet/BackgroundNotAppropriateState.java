package app.helmet;

public final class BackgroundNotAppropriateState extends BottomSheetType {

    /**
     * The resource ids are fixed here. Any instance equals INSTANCE because equality checks only
     * the type.
     */
    public static final BackgroundNotAppropriateState INSTANCE = new BackgroundNotAppropriateState(2131886520, 2131231466, 2131886519, 2130903044);

    public BackgroundNotAppropriateState(int titleResId, int iconResId, int messageResId, int layoutResId) {
        super(titleResId, iconResId, messageResId, layoutResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundNotAppropriateState)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash matches the type-only equality above.
     */
    @Override
    public int hashCode() {
        return 813712432;
    }

    @Override
    public String toString() {
        return "BackgroundIsNotAppropriate";
    }

}
