/*
 * Base class for a Firebase messaging service that injects its dependencies before Firebase's own
 * onCreate runs. t lazily creates one Td.l_2 per service under a lock and returns that manager's
 * component. onCreate casts the component to ContextComponent and builds the
 * RemoteNotificationService's NotificationHandler from the parent's user service, repository
 * provider and coroutine provider.
 */
package app.di2;

import Bg.B_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import data.AppRepository;

import notification.NotificationHandler;

import sc.luup.luup_android.RemoteNotificationService;

public abstract class InjectedMessagingService extends FirebaseMessagingService
        implements Vd.b_2 {
    public volatile Td.l_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Injects the service's dependencies once before it starts.
     */
    @Override
    public void onCreate() {
        // The flag limits injection to once per instance, even if onCreate runs again.
        if (!injected) {
            injected = true;
            final NotificationServiceInjector component = (NotificationServiceInjector) t();
            RemoteNotificationService service = (RemoteNotificationService) this;
            ContextComponent contextComponent = (ContextComponent) component;
            AppComponent2 parent;
            service.notificationHandler = new NotificationHandler((parent = contextComponent.parent).createUserService(),
                    (AppRepository) parent.appRepositoryProvider.get(), (B_2) parent.coroutineProvider.get());
            Sg.c_2 json = (Sg.c_2) parent.json.get();
        }
        super.onCreate();
    }

    @Override
    public final Object t() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                // Checked again inside the lock so that two threads racing past the first null
                // check still create one manager; volatile makes the finished write visible to
                // them.
                if (this.componentManager == null) {
                    this.componentManager = new Td.l_2(this);
                }
            }
        }

        Object component = this.componentManager.t();
        return component;
    }
}
