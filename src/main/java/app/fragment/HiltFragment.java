/*
 * Base Android fragment that hands out its own Context wrapper, runs a one-time step guarded by
 * the injected flag when attached, and lazily creates an h_2 component manager. Both onAttach
 * overloads call ensureContext before that one-time step. getContext, onGetLayoutInflater and the
 * default view-model factory all go through the fragment's own wrappers rather than the plain base
 * ones. The component manager is created on the first call to t and shared between threads through
 * a volatile field and componentLock.
 */
package app.fragment;

import Td.h_2;
import Td.n;

import W9.m_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends Fragment implements Vd.b_2 {
    public n componentContext;

    public boolean contextInjected;

    public volatile h_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Builds the n object around the base context at most once. contextInjected stores G9.b_2.A's
     * result for that same base context, and getContext checks it later.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new n(super.getContext(), this);
            this.contextInjected = G9.b_2.A(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag limits the cast-and-resolve step to one run even when both onAttach overloads
        // fire. The cast on this throws ClassCastException unless the fragment is a
        // ComposeHostFragment.
        if (!this.injected) {
            this.injected = true;
            ComposeHostFragmentInjector injector = (ComposeHostFragmentInjector) t();
            ComposeHostFragment fragment = (ComposeHostFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n fragmentContextWrapper = this.componentContext;
        boolean sameContext = true;
        // sameContext turns false only when a wrapper already exists and h_2.b of it is not the
        // new activity, that is, on a later attach with another activity. The first attach always
        // passes.
        if (fragmentContextWrapper != null && h_2.b(fragmentContextWrapper) != activity)
            sameContext = false;
        m_2.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComposeHostFragmentInjector injector = (ComposeHostFragmentInjector) t();
            ComposeHostFragment fragment = (ComposeHostFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextInjected is true, so callers get no
        // Context instead of a wrapper around null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed, together with the fragment, to Sd.c_2.a, and the result
        // is returned in its place.
        return Sd.c_2.a(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context built from the inflater and this fragment, rather than
        // the inflater's own context.
        n fragmentContextWrapper = new n(layoutInflater, this);
        return layoutInflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final Object t() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating an h_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new h_2(this);
            }
        }
        return this.componentManager.t();
    }
}
