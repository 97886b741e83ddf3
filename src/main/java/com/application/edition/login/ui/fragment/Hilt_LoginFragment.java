/*
 * Gives LoginFragment its Hilt component, a fragment-scoped context wrapper and a wrapping layout
 * inflater on top of BaseFragment. On attach, super.onAttach runs first, then
 * setupComponentManager builds the FragmentContextWrapper once, and then a guarded block casts the
 * component to LoginFragmentComponent and this to LoginFragment. generatedComponent lazily creates
 * one FragmentComponentManager per instance, and later calls share it.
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

public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built from the host context on the first setupComponentManager call and then reused;
     * getContext returns it, and onAttach(Activity) checks it against a new activity.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Captured together with componentManager and never refreshed afterwards.
     */
    public boolean disableGetContextFix;
    /**
     * Written only under componentManagerLock; it is volatile so readers outside the lock see the
     * written reference.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the injection block run once per instance, even though two attach overloads and repeat
     * attaches can reach it.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            // Only the first thread to take the lock while the field is null creates the manager;
            // a second thread rechecks and reuses it.
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void setupComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext to wrap the host context directly, because this.getContext
            // calls back into this method and would recurse while the wrapper is still null.
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the get-context fix is disabled. Otherwise it returns
        // the same FragmentContextWrapper every time.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the fragment and its default factory, and returns the factory that this
        // fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment use a clone whose context is a new FragmentContextWrapper around the parent
        // inflater.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentComponentManager = this.componentManager;
        boolean sameActivity = true;
        // Compares the activity behind the stored wrapper with the new one; a mismatch means the
        // fragment was re-attached to another activity, and checkState then throws.
        if (fragmentComponentManager != null && FragmentComponentManager.findActivity(fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the casts and the null check remain.
            LoginFragmentComponent component = (LoginFragmentComponent) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check happens here; only the wrapper setup and the guarded cast block run.
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            LoginFragmentComponent component = (LoginFragmentComponent) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            component.getClass();
        }
    }
}
