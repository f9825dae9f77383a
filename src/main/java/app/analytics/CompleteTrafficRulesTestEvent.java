package app.analytics;

import analytics.events.EventLog;

public final class CompleteTrafficRulesTestEvent extends EventLog {

    public static final CompleteTrafficRulesTestEvent COMPLETE_TRAFFIC_RULES_TEST = new CompleteTrafficRulesTestEvent("complete_traffic_rules_test", 1);

    public CompleteTrafficRulesTestEvent(String eventName, int flags) {
        super(eventName, flags);
    }

    /**
     * Any two instances are equal, ignoring event name and flags. The constant hashCode matches
     * that rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompleteTrafficRulesTestEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1883854457;
    }

    @Override
    public String toString() {
        return "CompleteTrafficRulesTest";
    }

}
