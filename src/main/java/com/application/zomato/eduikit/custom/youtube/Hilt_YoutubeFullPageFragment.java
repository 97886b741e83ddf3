/*
 * Base fragment that ties Hilt's dependency setup to YoutubeFullPageFragment: it wraps the host
 * context in a FragmentContextWrapper, builds one FragmentComponentManager lazily, and hands that
 * wrapper out through getContext and the layout inflater. An onAttach overload normally runs
 * first; it builds the wrapper and, once per instance, fetches the component. The wrapper, the two
 * flags and the manager are shared instance state, and the Activity overload refuses a reattach to
 * a different activity.
 */
package com.application.zomato.eduikit.custom.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zomato.android.zcommons.baseClasses.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_YoutubeFullPageFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and reused after that; null until onAttach, or a
     * getContext call made while the fragment has a host context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Read from the host context at the moment the wrapper is built; while false, getContext
     * returns null whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards manager creation in generatedComponent; final, so every thread locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is fetched only on the first attach,
     * whichever overload runs.
     */
    public boolean componentContextInjected = false;

    /**
     * The body runs only while componentContext is null, so later calls keep the first wrapper
     * even if the host context has changed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Hands back whatever the single FragmentComponentManager of this fragment produces.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers still create only one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach super.getContext() is null and disableGetContextFix is
        // still false, so this returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Passes the base factory through Hilt's DefaultViewModelFactories, so ViewModels requested
     * with the default factory go through that wrapper.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            // The component and this fragment are only type-checked; nothing is injected.
            YoutubeFullPageFragmentComponent component = (YoutubeFullPageFragmentComponent) this.generatedComponent();
            YoutubeFullPageFragment fragment = (YoutubeFullPageFragment) this;
            component.getClass();
        }
    }

    /**
     * Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment see
     * that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        inflater = inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper currentContext = this.componentContext;
        boolean sameActivity;
        // sameActivity stays true on a first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one passed in; only a different activity makes it false.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // checkState throws IllegalStateException with this message when sameActivity is false,
        // before the wrapper or the flag are touched.
        dagger.hilt.internal.Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Same once-only step as in onAttach(Context); the shared flag stops the second overload
        // from repeating it.
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            YoutubeFullPageFragmentComponent component = (YoutubeFullPageFragmentComponent) this.generatedComponent();
            YoutubeFullPageFragment fragment = (YoutubeFullPageFragment) this;
            component.getClass();
        }
    }
}
