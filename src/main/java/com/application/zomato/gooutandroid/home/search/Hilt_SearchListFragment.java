/*
 * Base fragment that attaches SearchListFragment to Hilt: it wraps the host context in a
 * FragmentContextWrapper, creates the fragment component manager lazily under a lock, sends
 * ViewModel creation through Hilt's fragment factory, and on first attach marks the fragment
 * injected and casts its component to SearchListFragmentInjector. Both onAttach overloads share
 * the injected flag, so only the first to run reaches the cast; the Activity overload also refuses
 * a second attach to another activity.
 */
package com.application.zomato.gooutandroid.home.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_SearchListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix on first wrap; when true, getContext() returns the wrapper
     * even once super.getContext() is null.
     */
    public boolean contextFlag;
    /**
     * Volatile so the double-checked creation below publishes a fully constructed manager across
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * One flag for both onAttach paths, so the component cast runs only on the first attach.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // Made once and then reused, which lets onAttach(Activity) compare a later activity with
        // the one first wrapped.
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after creation; the inner check under componentLock
        // ensures only one manager is ever built.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context yet and contextFlag false, null is returned instead of building a
        // wrapper around null.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before the cast, so a ClassCastException here still leaves the fragment
        // marked injected.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent() must return a SearchListFragmentInjector, or this cast throws ClassCastException.
        SearchListFragmentInjector injector = (SearchListFragmentInjector) generatedComponent();
        SearchListFragment fragment = (SearchListFragment) this;
        // getClass() throws NullPointerException when generatedComponent() returned null;
        // otherwise the method just returns.
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so inflated views reach this
        // fragment's component through their context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Passes on the first attach because componentManager is still null; later it throws
        // through checkState if the wrapped activity differs from the new one.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SearchListFragmentInjector injector = (SearchListFragmentInjector) generatedComponent();
        SearchListFragment fragment = (SearchListFragment) this;
        // Same null check as the Context overload: throws only when the component is null.
        injector.getClass();
    }
}
