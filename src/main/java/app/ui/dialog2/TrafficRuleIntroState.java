/*
 * Singleton state with flag true whose toString returns a fixed string unlike the class name;
 * equality checks only the class, so every instance equals INSTANCE.
 */
package app.ui.dialog2;

public final class TrafficRuleIntroState extends FlagState {
    public static final TrafficRuleIntroState INSTANCE = new TrafficRuleIntroState(true);

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return (object instanceof TrafficRuleIntroState) ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return 419762283;
    }

    @Override
    public final String toString() {
        return "DrabeMexRetakeIntro";
    }

    public TrafficRuleIntroState(boolean z) {
        super(z);
    }
}
