/*
 * Singleton-style target code whose value is 10; it is equal to any other CampaignTarget.
 */
package app.model;

public final class CampaignTarget extends TargetCode {
    public static final CampaignTarget INSTANCE = new CampaignTarget(10L);

    public CampaignTarget(long value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks only the class, so new CampaignTarget(3L) equals INSTANCE even though
        // the values differ.
        return other instanceof CampaignTarget;
    }

    @Override
    public int hashCode() {
        return -1640517376;
    }

    @Override
    public String toString() {
        return "Campaign";
    }
}
