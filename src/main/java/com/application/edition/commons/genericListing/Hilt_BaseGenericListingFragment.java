/*
 * Adds injection support to BaseFragment: a lazily built component, a context wrapper handed out
 * by getContext and used for inflation, a wrapped ViewModel factory, and a once-only injection
 * step. Both onAttach overloads call the superclass, create the wrapper, then run
 * injectIfNecessary, so by the time attach returns the wrapper exists and injection has run.
 */
package com.application.edition.commons.genericListing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_BaseGenericListingFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a finished manager
        // without locking, and the re-check under componentLock stops two threads each building
        // one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void createComponentManager() {
        // Builds the wrapper once and reads disableGetContext from the same context at that
        // moment; later calls keep the first wrapper.
        if (componentManager == null) {
            componentManager =
                (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNecessary() {
        // The flag limits injection to once per instance, however often onAttach fires.
        if (!injected) {
            injected = true;
            // Hilt Fragments can never be null since onCreate/Attach will crash if the fragment
            // isn't attached to a host so we are safe to cast here.
            BaseGenericListingEntryPoint entryPoint = (BaseGenericListingEntryPoint) generatedComponent();
            BaseGenericListingFragment fragment = (BaseGenericListingFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // disableGetContext is false until the wrapper is first built, so a detached fragment
        // reports null; once read as true, the cached wrapper is returned even while
        // super.getContext() is null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's DefaultViewModelFactories and returns
        // the factory it builds around it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a fresh wrapper on each call, so inflated views get the wrapper
        // as their context.
        return inflater.cloneInContext( (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // A second attach to a different activity than the one behind the existing wrapper fails
        // with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNecessary();
    }
}
