/*
 * Fragment base that wraps its context in a Td.n and injects fields once. Both onAttach overloads
 * first ensure the wrapper and then inject. Injection obtains the component from t(), which builds
 * componentManager lazily, and assigns a PermissionChecker to the QrScanFragment. getContext, the
 * layout inflater and the default ViewModel factory are all routed through Td.n or Sd.c_2.a.
 */
package app.ride.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.device.status.PermissionChecker;
import app.di2.ModuleComponent;

public abstract class HiltBaseFragment extends Fragment implements Vd.b_2 {
    public Td.n componentContext;
    public boolean hasParentContext;
    public volatile Td.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Td.n contextWrapper = componentContext;
        // The condition passed holds when no wrapper exists yet or when the wrapper's b(...)
        // result is this activity.
        W9.m_2.t(contextWrapper == null || Td.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Created only once, and hasParentContext keeps the value it got here.
            componentContext = new Td.n(super.getContext(), this);
            hasParentContext = G9.b_2.A(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so a later attach never injects again. The casts
            // require the component to be a ModuleComponent and this instance to be a
            // QrScanFragment.
            injected = true;
            ScreenRouteMarker componentImpl = (ScreenRouteMarker) t();
            QrScanFragment fragment = (QrScanFragment) this;
            ModuleComponent moduleParent = (ModuleComponent) componentImpl;
            fragment.permissionRepository = (PermissionChecker) moduleParent.parent.permissionCheckerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and hasParentContext is false; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Sd.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new Td.n.
        return inflater.cloneInContext(new Td.n(inflater, this));
    }

    @Override
    public final Object t() {
        if (componentManager == null) {
            // Double-checked locking on componentLock with a volatile field means a single Td.h_2
            // is built even under concurrent calls.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Td.h_2(this);
                }
            }
        }
        return componentManager.t();
    }
}
