/*
 * Base fragment that connects a Hilt component to its subclass. It lazily creates one
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper when first
 * attached, and hands that wrapper out from getContext and through the layout inflater. Both
 * onAttach overloads build the wrapper and then fetch the component once, guarded by the injected
 * flag; the Activity overload first checks that an existing wrapper belongs to the same activity.
 * ViewModels come from Hilt's fragment factory, which is given the superclass factory.
 */
package com.quavaren.locationsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_SearchLocationFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built by initializeComponentContext and kept for the fragment's lifetime once set.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read from Hilt's flag when the wrapper is built; while false, getContext returns null
     * whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile with the lock below, giving double-checked lazy creation so concurrent callers
     * share one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so the step runs once even though two onAttach
     * overloads can both be called.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both even if the
     * host context has changed.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of the wrapper
        // built earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SearchLocationFragmentComponent component = (SearchLocationFragmentComponent) generatedComponent();
            SearchLocationFragment fragment = (SearchLocationFragment) this;
            // getClass throws NullPointerException if the component is null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails the state check when a wrapper already exists and its activity differs from this
        // one, such as a fragment kept across a change of activity.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SearchLocationFragmentComponent component = (SearchLocationFragmentComponent) generatedComponent();
            SearchLocationFragment fragment = (SearchLocationFragment) this;
            component.getClass();
        }
    }
}
