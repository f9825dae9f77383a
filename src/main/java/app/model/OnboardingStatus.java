/*
 * Serializable record of three completion flags, all false by default. The no-argument constructor
 * and the seen-mask constructor agree on that default, so a decoded payload with no flags equals
 * new OnboardingStatus(). Equality, hashing and text all cover the three flags in declaration
 * order.
 */
package app.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class OnboardingStatus {

    @NotNull
    public static final OnboardingStatusCompanion Companion = new OnboardingStatusCompanion();
    public final boolean creditCardCompleted;
    public final boolean cyraVanCompleted;
    public final boolean trafficRuleV202505Completed;

    /**
     * Starting state, with every flag false.
     */
    public OnboardingStatus() {
        this.creditCardCompleted = false;
        this.cyraVanCompleted = false;
        this.trafficRuleV202505Completed = false;
    }

    // Used by the generated serializer; fields missing from seen default to false.
    public OnboardingStatus(int seen, boolean creditCardCompleted, boolean cyraVanCompleted, boolean trafficRuleV202505Completed) {
        // Each flag has its own bit, 1, 2 and 4 in declaration order, and a clear bit forces
        // false. For example, seen 5 keeps creditCardCompleted and trafficRuleV202505Completed but
        // drops cyraVanCompleted.
        if ((seen & 1) == 0) {
            this.creditCardCompleted = false;
        } else {
            this.creditCardCompleted = creditCardCompleted;
        }
        if ((seen & 2) == 0) {
            this.cyraVanCompleted = false;
        } else {
            this.cyraVanCompleted = cyraVanCompleted;
        }
        if ((seen & 4) == 0) {
            this.trafficRuleV202505Completed = false;
        } else {
            this.trafficRuleV202505Completed = trafficRuleV202505Completed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingStatus)) {
            return false;
        }
        OnboardingStatus other = (OnboardingStatus) obj;
        // Flags are compared in declaration order, and the first mismatch returns false at once.
        if (this.creditCardCompleted != other.creditCardCompleted) {
            return false;
        } else if (this.cyraVanCompleted != other.cyraVanCompleted) {
            return false;
        }
        return this.trafficRuleV202505Completed == other.trafficRuleV202505Completed;
    }

    @Override
    public final int hashCode() {
        // Uses the Java Boolean hashes, 1231 for true and 1237 for false. With all flags false
        // this is ((1237*31)+1237)*31+1237 = 1228341.
        return (((Boolean.hashCode(this.creditCardCompleted) * 31) + Boolean.hashCode(this.cyraVanCompleted)) * 31) + Boolean.hashCode(this.trafficRuleV202505Completed);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text starts with Status, not the class name.
        builder.append("Status(creditCardCompleted=");
        builder.append(this.creditCardCompleted);
        builder.append(", cyraVanCompleted=");
        builder.append(this.cyraVanCompleted);
        builder.append(", trafficRuleV202505Completed=");
        builder.append(this.trafficRuleV202505Completed);
        builder.append(")");
        return builder.toString();
    }
}
