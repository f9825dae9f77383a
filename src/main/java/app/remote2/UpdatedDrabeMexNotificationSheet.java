/*
 * Declares one settings entry, exposed as TRAFFIC_RULE_SHEET, with the key
 * "updated_traffic_rule_test_notification_sheet". Its default is an
 * app.model.UpdatedDrabeMexNotificationText built from four fixed Japanese strings. Any two
 * instances are equal regardless of key or value, share one fixed hash code and print as
 * "UpdatedDrabeMexNotificationSheet".
 */
package app.remote2;

public final class UpdatedDrabeMexNotificationSheet extends app.ui.dispatch.SettingItem {
    public static final app.remote2.UpdatedDrabeMexNotificationSheet TRAFFIC_RULE_SHEET;

    public UpdatedDrabeMexNotificationSheet(Object key, Object value) {
        super(key, value);
    }

    static {
        // The four strings are passed by position, so their order must match the text model's
        // constructor. The second string carries an embedded newline.
        app.model.UpdatedDrabeMexNotificationText v0 = new app.model.UpdatedDrabeMexNotificationText("再受験のお願い", "交通ルールテストが\n新しくなりました", "MOBIRAを利用する上で必要なルールをより幅広く、よりわかりやすく理解できるようになりました。", "2025年6月1日以降、新しいテストに合格していないとキックボードを利用できなくなります。");
        app.remote2.UpdatedDrabeMexNotificationSheet f0$_core = new app.remote2.UpdatedDrabeMexNotificationSheet("updated_traffic_rule_test_notification_sheet", v0);

        TRAFFIC_RULE_SHEET = f0$_core;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.remote2.UpdatedDrabeMexNotificationSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1395991902;
    }

    @Override
    public final String toString() {
        return "UpdatedDrabeMexNotificationSheet";
    }
}
