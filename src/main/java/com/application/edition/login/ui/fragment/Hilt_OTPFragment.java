/*
 * Hooks OTPFragment into Hilt: a lazily created component, a cached FragmentContextWrapper that
 * getContext hands out, and an inflater cloned around a fresh wrapper. On attach the wrapper is
 * set up first, and the single injection pass follows, guarded by the injected flag so it runs
 * once. onAttach(Activity) also refuses a second attach to a different activity.
 */
package com.application.edition.login.ui.fragment;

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
 * Base for OTPFragment. Injection only casts the component to OTPFragment_GeneratedInjector and this to
 * OTPFragment, so both types must match.
 */
public abstract class Hilt_OTPFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Stays null until setupComponentManager first runs, and is then kept and reused.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Starts false, so a detached fragment's getContext returns null unless the flag is later read
     * as true from the host context.
     */
    public boolean disableGetContextFix;
    /**
     * Written once under componentManagerLock; the volatile read lets generatedComponent skip the
     * lock after that.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the cast block, so repeated or re-entrant attaches do not run the block
     * again.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Two threads arriving while the field is null both pass this test, but the inner test
        // inside the lock lets only one of them construct the manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void setupComponentManager() {
        // Runs once, and both the wrapper and the flag come from super.getContext, the unwrapped
        // host context.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before attach, super.getContext is null and the flag is false, so null comes
        // back and no wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a fresh FragmentContextWrapper, so each inflater call builds a new wrapper.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentComponentManager = this.componentManager;
        boolean sameActivity = true;
        // A null wrapper means this is the first attach, so the check passes; otherwise the
        // activity found through the wrapper must be the same object as the new one.
        if (fragmentComponentManager != null && FragmentComponentManager.findActivity(fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the casts and the null check remain.
            OTPFragment_GeneratedInjector component = (OTPFragment_GeneratedInjector) generatedComponent();
            OTPFragment fragment = (OTPFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper if it is missing; the cross-activity check happens only in the
        // Activity overload.
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            OTPFragment_GeneratedInjector component = (OTPFragment_GeneratedInjector) generatedComponent();
            OTPFragment fragment = (OTPFragment) this;
            component.getClass();
        }
    }
}
