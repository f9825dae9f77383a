/*
 * Dagger factory that builds a NetworkStatusChecker from the ConnectivityManager its provider
 * supplies. Unlike the dispatcher-based factories nearby, it records no qualifier.
 */
package sc.luup.luup_android.ui.map2;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStatusChecker_Factory implements Factory<NetworkStatusChecker> {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkStatusChecker_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public NetworkStatusChecker get() {
        // A new checker is built on each call, and the provider is read again each time.
        return newInstance(connectivityManagerProvider.get());
    }

    public static NetworkStatusChecker_Factory create(
            Provider<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkStatusChecker_Factory(connectivityManagerProvider);
    }

    /**
     * Direct construction for callers that already hold a ConnectivityManager.
     */
    public static NetworkStatusChecker newInstance(ConnectivityManager connectivityManager) {
        return new NetworkStatusChecker(connectivityManager);
    }
}
