/*
 * Adds Hilt support to a bottom-sheet fragment: a lazily built component, a cached context wrapper
 * and a wrapping layout inflater. Both onAttach overloads call setupComponentManager, which builds
 * the FragmentContextWrapper once, and then run a one-time injection step gated by the injected
 * flag. getContext and onGetLayoutInflater hand out wrapped contexts in place of the host's.
 * generatedComponent builds its FragmentComponentManager on first use under componentManagerLock.
 */
package com.application.edition.login.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for CountrySelectorFragment. The casts in onAttach fail with ClassCastException if any
 * other class extends this one, or if the component is not a
 * CountrySelectorFragment_GeneratedInjector.
 */
public abstract class Hilt_CountrySelectorFragment extends BlurBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent; it is volatile so the unlocked first read sees a
     * manager written by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Null until setupComponentManager first runs, then kept and reused; onAttach(Activity) uses
     * it to find the first activity.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read only when componentManager is first built, so later changes to the setting are not
     * seen.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection block runs, so a repeat attach or the other onAttach overload skips
     * the block.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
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
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, this returns null unless disableGetContextFix was read as true;
        // otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to Hilt as the delegate, and Hilt's factory is
        // returned in its place.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentComponentManager = this.componentManager;
        boolean sameActivity = true;
        // On re-attach the wrapper already exists. If the fragment was attached first to activity
        // A and then to B, findActivity returns A, sameActivity becomes false, and checkState
        // throws IllegalStateException.
        if (fragmentComponentManager != null && FragmentComponentManager.findActivity(fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so a first attach has nothing to compare and only then records its
        // activity through the new wrapper.
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the casts and the null check remain.
            CountrySelectorFragment_GeneratedInjector component = (CountrySelectorFragment_GeneratedInjector) generatedComponent();
            CountrySelectorFragment fragment = (CountrySelectorFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity comparison and goes straight to the wrapper setup and
        // the one-time block.
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            CountrySelectorFragment_GeneratedInjector component = (CountrySelectorFragment_GeneratedInjector) generatedComponent();
            CountrySelectorFragment fragment = (CountrySelectorFragment) this;
            component.getClass();
        }
    }
}
