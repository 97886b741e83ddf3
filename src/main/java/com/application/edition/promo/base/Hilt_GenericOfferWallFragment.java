/*
 * Adds Hilt support to GenericOfferWallFragment over BaseFragment. generatedComponent lazily
 * builds one FragmentComponentManager per fragment and returns its component, while
 * setupComponentManager builds one FragmentContextWrapper that getContext returns from then on.
 * Both attach overloads call setupComponentManager and then run the injection block at most once;
 * onAttach(Activity) first rejects a second attach to another activity.
 */
package com.application.edition.promo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for GenericOfferWallFragment. The component must be a
 * GenericOfferWallFragment_GeneratedInjector and this a GenericOfferWallFragment, or onAttach
 * throws ClassCastException.
 */
public abstract class Hilt_GenericOfferWallFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * The single context wrapper for this instance; it also records which activity the fragment
     * first attached to.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read from the host context once, when the wrapper is built.
     */
    public boolean disableGetContextFix;
    /**
     * Published through a volatile write inside the lock, so the unlocked null test is sound.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Monitor used only to serialise creation of fragmentComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the cast block runs once per instance across both onAttach overloads.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component the manager holds; repeat calls reuse the same manager.
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void setupComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext because this class's getContext calls back into this method,
            // and with the wrapper still null that would loop.
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the host context is null and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the default factory that the superclass
        // provides.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflation call wraps the parent inflater in a new FragmentContextWrapper via cloneInContext.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentComponentManager = this.componentManager;
        boolean sameActivity = true;
        // Example: after a first attach to activity A, the wrapper leads back to A, so attaching
        // to B makes sameActivity false and checkState throws.
        if (fragmentComponentManager != null && FragmentComponentManager.findActivity(fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Once the check passes, this creates the wrapper on the first attach and does nothing on
        // later ones.
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the casts and the null check remain.
            GenericOfferWallFragment_GeneratedInjector component = (GenericOfferWallFragment_GeneratedInjector) generatedComponent();
            GenericOfferWallFragment fragment = (GenericOfferWallFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper setup and the guarded block run here without any comparison of activities.
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            GenericOfferWallFragment_GeneratedInjector component = (GenericOfferWallFragment_GeneratedInjector) generatedComponent();
            GenericOfferWallFragment fragment = (GenericOfferWallFragment) this;
            component.getClass();
        }
    }
}
