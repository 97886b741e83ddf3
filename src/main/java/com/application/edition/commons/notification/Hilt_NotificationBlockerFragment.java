/*
 * Adds injection support to a blurred bottom-sheet dialog fragment: a lazily built component, a
 * context wrapper handed out by getContext and used for inflation, a wrapped ViewModel factory,
 * and a once-only injection step. Both onAttach overloads call the superclass, build the wrapper,
 * then run the injection body inline, guarded by the shared injected flag. Every overridden method
 * is final, so subclasses cannot change this order.
 */
package com.application.edition.commons.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment;

public abstract class Hilt_NotificationBlockerFragment extends BlurBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a finished manager
        // without locking, and the re-check under componentLock prevents two managers being built.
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
        // Wraps super.getContext() only on the first call and reads disableGetContext from that
        // same context; later calls keep the first wrapper.
        if (componentManager == null) {
            componentManager =
                (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until the wrapper is built the flag is false, so a detached fragment reports null; once
        // it has been read as true, the cached wrapper is returned even while super.getContext()
        // is null.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        // Because both onAttach overloads share the injected flag, whichever runs first does the
        // injection and the other skips it.
        if (!injected) {
            injected = true;
            NotificationBlockerEntryPoint entryPoint = (NotificationBlockerEntryPoint) generatedComponent();
            NotificationBlockerFragment fragment = (NotificationBlockerFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a new wrapper on each call, so inflated views get the wrapper
        // as their context.
        return inflater.cloneInContext( (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet or its activity is this one; attaching one instance to
        // a different activity fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        if (!injected) {
            injected = true;
            NotificationBlockerEntryPoint entryPoint = (NotificationBlockerEntryPoint) generatedComponent();
            NotificationBlockerFragment fragment = (NotificationBlockerFragment) this;
        }
    }
}
