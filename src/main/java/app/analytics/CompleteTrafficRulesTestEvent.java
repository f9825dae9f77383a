/*
 * Represents the traffic-rules-test completion event as a FirebaseAnalyticsEvent, used through the
 * static COMPLETE_TRAFFIC_RULES_TEST instance; the name it reports comes from
 * getFirebaseAnalyticsEventName, not from any stored field.
 */
package app.analytics;

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent;
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName;

public final class CompleteTrafficRulesTestEvent implements FirebaseAnalyticsEvent {

    public static final CompleteTrafficRulesTestEvent COMPLETE_TRAFFIC_RULES_TEST = new CompleteTrafficRulesTestEvent("complete_traffic_rules_test", 1);

    public CompleteTrafficRulesTestEvent(String eventName, int flags) {
    }

    /** The name is the enum's, the same string as the one this event was built with. */
    @Override
    public FirebaseAnalyticsEventName getFirebaseAnalyticsEventName() {
        return FirebaseAnalyticsEventName.COMPLETE_TRAFFIC_RULES_TEST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Every instance equals every other, which matches the constant hashCode below.
        if (!(o instanceof CompleteTrafficRulesTestEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1883854457;
    }

    @Override
    public String toString() {
        // A fixed label for debugging output.
        return "CompleteTrafficRulesTest";
    }

}
