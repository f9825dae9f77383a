/*
 * Supplies a ViewModelProvider.Factory on demand. The owner's own default factory wins when the
 * owner implements HasDefaultViewModelProviderFactory and returns a non-null factory; otherwise
 * the fragment's default factory is used.
 */
package app.ride.flow2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final QrScanFragment fragment;
    public final Lazy ownerLazy;

    public DefaultViewModelFactoryProvider(QrScanFragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Lazy.getValue computes the owner on first access, so the owner is not created until a
        // factory is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory provider = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            provider = (HasDefaultViewModelProviderFactory) owner;
        }
        if (provider != null) {
            ViewModelProvider.Factory factory = provider.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
