/*
 * Hilt base layer for the offer details bottom sheet, built on the blurred bottom sheet fragment.
 * One component manager is created on demand under componentManagerLock and reused after that. A
 * single context wrapper, built from the fragment's first context, is returned by getContext and
 * used to clone the layout inflater. Whichever onAttach overload runs first sets injected and
 * performs the one component lookup. The Activity overload refuses a second attach to a different
 * activity.
 */
package com.application.edition.commons.bottomsheet.offers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EdOfferDetailsBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread that skips the lock in generatedComponent still sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper fragmentContextWrapper;
    /**
     * Guards the component lookup so it happens once, even though both onAttach overloads try it.
     */
    public boolean injected = false;
    /**
     * Result of isFragmentGetContextFixDisabled, captured with the wrapper; when true, getContext
     * keeps returning the wrapper after super's context becomes null.
     */
    public boolean needsGetContextFix;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked test is the fast path; the second test under the lock ensures at most one
        // manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once; later calls leave both the wrapper and the flag untouched.
        if (this.fragmentContextWrapper == null) {
            Context superContext = super.getContext();
            this.fragmentContextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.needsGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.needsGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is handed to Hilt's factory as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing to inject; the casts remain as type checks
            EdOfferDetailsBottomSheetComponent component = (EdOfferDetailsBottomSheetComponent) generatedComponent();
            EdOfferDetailsBottomSheet sheet = (EdOfferDetailsBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the wrapper context rather than the plain host
        // context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // A null wrapper means this is the first attach and the check passes; otherwise the
        // wrapper's activity must be the same instance, or IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing to inject; the casts remain as type checks
            EdOfferDetailsBottomSheetComponent component = (EdOfferDetailsBottomSheetComponent) generatedComponent();
            EdOfferDetailsBottomSheet sheet = (EdOfferDetailsBottomSheet) this;
            component.getClass();
        }
    }
}
