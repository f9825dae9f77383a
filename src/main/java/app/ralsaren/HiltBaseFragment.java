/*
 * Fragment base that hands Android three things: a context wrapper, a layout inflater cloned onto
 * a fragment-bound wrapper, and a view-model factory that ViewModelFactories builds around the
 * default one. Both onAttach overloads run initContext and then injectOnce, so the wrapper exists
 * before injection asks generatedComponent for the component. The ComponentManager is created on
 * first use under componentLock and then reused for the life of the fragment.
 */
package app.ralsaren;

import hiltmanagers.ComponentManager;
import hiltmanagers.FragmentContextWrapper;

import app.shared.AppUtils;

import app.payment.AnalyticsTracker;

import hiltinternal.ComponentManagerProvider;

import viewmodels.ViewModelFactories;

import app.support.AppHelpers;

import app.di2.ModuleComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for JaltaRexFragment: wraps the context, injects once and builds the component lazily.
 * injectOnce casts this to JaltaRexFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class HiltBaseFragment extends Fragment implements ComponentManagerProvider {

	/**
	 * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
	 * published by another thread.
	 */
	public volatile ComponentManager componentManager;
	public final Object componentLock = new Object();
	public FragmentContextWrapper contextWrapper;
	/**
	 * Set from AppHelpers.checkDisableFragmentFlag when the wrapper is built. getContext returns
	 * null only when this is false and the base context is also null.
	 */
	public boolean contextReady;
	public boolean injected = false;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		injectOnce();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper wrapper = contextWrapper;
		// The first attach has no wrapper yet and passes. A later attach must unwrap to the same
		// activity, or checkState reports the retained-fragment message.
		Object unwrapped = wrapper == null
			? null
			: ComponentManager.unwrapActivity(wrapper);
		AppUtils.checkState(
			wrapper == null || unwrapped == activity,
			"onAttach called multiple times with different Context! Hilt Fragments"
			+ " should not be retained.");
		initContext();
		injectOnce();
	}

	public final void initContext() {
		if (contextWrapper == null) {
			contextWrapper = new FragmentContextWrapper(super.getContext(), this);
			contextReady = AppHelpers.checkDisableFragmentFlag(super.getContext());
		}
	}

	// Injects the fragment's dependencies only on the first attach
	public final void injectOnce() {
		if (!injected) {
			// The flag is set before the component lookup, so a lookup that throws is not retried
			// on a later attach.
			injected = true;
			GeneratedEntryPoint entryPoint =
				(GeneratedEntryPoint) generatedComponent();
			((JaltaRexFragment) this).logService =
				(AnalyticsTracker) ((ModuleComponent) entryPoint).parent.analyticsTrackerProvider
					.get();
		}
	}

	@Override
	public final Context getContext() {
		Object contextBase = super.getContext();
		if (contextBase == null && !contextReady) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.create(
			this,
			super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		FragmentContextWrapper inflaterContext = new FragmentContextWrapper(
			layoutInflater,
			this);
		return layoutInflater.cloneInContext(inflaterContext);
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the second check inside the lock stops two threads that both saw
		// null from creating two managers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
}
