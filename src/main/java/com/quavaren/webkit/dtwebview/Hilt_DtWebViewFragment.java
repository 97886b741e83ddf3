/*
 * Base fragment that attaches a Hilt component to its subclass. A FragmentComponentManager is
 * created lazily, and the host context is wrapped in a FragmentContextWrapper on first attach;
 * that wrapper is what getContext returns and what the layout inflater is cloned with. Each
 * onAttach overload builds the wrapper and fetches the component once, guarded by the injected
 * flag, and the Activity overload first checks that any existing wrapper points to the same
 * activity. ViewModels are created by Hilt's fragment factory over the superclass factory.
 */
package com.quavaren.webkit.dtwebview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_DtWebViewFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once by initializeComponentContext and never cleared here.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from Hilt's flag when the wrapper is created; while false, getContext returns null
     * whenever there is no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Double-checked with the lock below so only one manager is ever created, even with concurrent
     * callers.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked before the component is fetched, so the step happens once across both onAttach
     * overloads.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and reads the flag on the first call only; a later host context does not
     * replace them.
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
        // With the fix enabled, a detached fragment gets null rather than the previously built
        // wrapper.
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
            DtWebViewFragmentComponent component = (DtWebViewFragmentComponent) generatedComponent();
            DtWebViewFragment fragment = (DtWebViewFragment) this;
            // getClass throws NullPointerException when the component is null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The check fails only when a wrapper exists and belongs to a different activity, such as
        // a fragment reattached to a new activity.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DtWebViewFragmentComponent component = (DtWebViewFragmentComponent) generatedComponent();
            DtWebViewFragment fragment = (DtWebViewFragment) this;
            component.getClass();
        }
    }
}
