/*
 * Function0 that returns an enum serializer for EarphoneAlertBehavior. Each invoke asks
 * RideSerializer for one built from the fixed serial name and the enum's values().
 */
package earphone;

import app.serialization.RideSerializer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EarphoneAlertValuesProvider extends Lambda implements Function0 {
    public static final EarphoneAlertValuesProvider VALUES_PROVIDER = new EarphoneAlertValuesProvider(0);

    @Override
    public final Object invoke() {
        String serialName = "sc.luup.luup_android.core.entity.earphone_alert.EarphoneAlertBehavior";
        // values() lists the constants in ordinal order.
        return RideSerializer.createEnumSerializer(serialName, EarphoneAlertBehavior.values());
    }

    public EarphoneAlertValuesProvider(int i) {
        super(i);
    }
}
