/*
 * Saved state of the suspend method RemoteNotificationService.buildNotification: L$0 to L$3 keep
 * the service, a pending intent and two strings across suspension, and label marks the resume
 * point. invokeSuspend records the result, sets label's sign bit and calls buildNotification again
 * with the service, a null argument and this continuation.
 */
package app.di2;

import android.app.PendingIntent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sc.luup.luup_android.RemoteNotificationService;

public final class NotificationContinuation extends ContinuationImpl {
    public RemoteNotificationService L$0;
    public PendingIntent L$1;
    public String L$2;
    public String L$3;
    public int label;
    public Object result;
    public final RemoteNotificationService service;

    public NotificationContinuation(RemoteNotificationService service, ContinuationImpl $completion) {
        super($completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return RemoteNotificationService.buildNotification(service, null, this);
    }
}
