/*
 * Maps SubscriptionType positions to case numbers: the array is sized to the number of
 * SubscriptionType values, and slots 0, 1 and 2 receive 1, 2 and 3. Each assignment has its own
 * NoSuchFieldError guard, so one failure leaves the other slots set. Slots left unset stay 0 and
 * match no case.
 */
package app.router;

import app.data.model.SubscriptionType;

public abstract class SubscriptionTypeSwitchMap {
    public static final int[] $SwitchMap$app$data$model$SubscriptionType;

    static {
        int[] iArr = new int[SubscriptionType.values().length];
        try {
            SubscriptionType.Companion companion = SubscriptionType.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SubscriptionType.Companion companion = SubscriptionType.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SubscriptionType.Companion companion = SubscriptionType.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$data$model$SubscriptionType = iArr;
    }
}
