/*
 * Base fragment that wires HomeListFragment into Hilt: it wraps the host context in a
 * FragmentContextWrapper, builds the fragment's component manager lazily behind a lock, routes
 * ViewModel creation through Hilt's fragment factory, and injects the fragment once on attach.
 * Both onAttach overloads share the injected flag, so whichever runs first performs injection and
 * the other returns early; the Activity overload also rejects reattaching to a different activity.
 */
package com.application.zomato.gooutandroid.home.homelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_HomeListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is first made; when true, getContext()
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextFlag;
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads; set before the injector runs, so a second attach skips
     * injection.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // The wrapper is built only once, so later attaches reuse the first wrapper;
        // onAttach(Activity) depends on this to spot a different activity.
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check under componentLock keeps two threads from creating separate managers.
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
        // Before the first attach, super.getContext() is null and contextFlag is still false, so
        // null is returned rather than wrapping a missing context.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection happens once per instance: the flag is raised before the cast and inject call,
        // so it stays set even if injection throws.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HomeListFragmentInjector) generatedComponent()).injectFragment((HomeListFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper gives views inflated for this fragment a
        // context that leads back to the fragment's component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // On a first attach componentManager is null and the check passes; later, the activity
        // found inside the existing wrapper is compared with the new one, and checkState throws
        // with the message below if they differ.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HomeListFragmentInjector) generatedComponent()).injectFragment((HomeListFragment) this);
    }
}
