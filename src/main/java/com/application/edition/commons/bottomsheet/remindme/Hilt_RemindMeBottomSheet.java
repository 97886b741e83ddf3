/*
 * Hilt base layer for the remind-me bottom sheet on top of the blurred bottom sheet fragment.
 * generatedComponent lazily creates one FragmentComponentManager under a lock and returns its
 * component. On first attach or first getContext, initContextWrapper builds the context wrapper
 * that later serves getContext and onGetLayoutInflater. Both onAttach overloads share the injected
 * flag so the component lookup runs once, and onAttach(Activity) throws on reattachment to a
 * different activity.
 */
package com.application.edition.commons.bottomsheet.remindme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RemindMeBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the lock-free read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper fragmentContextWrapper;
    /**
     * Flipped to true before the lookup in both onAttach overloads, so only the first attach
     * performs it.
     */
    public boolean injected = false;
    /**
     * Stores isFragmentGetContextFixDisabled from wrapper creation; getContext reads it when
     * super's context is null.
     */
    public boolean needsGetContextFix;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The first test skips locking once set, and the second stops racing threads from creating
        // two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper and flag are fixed by the first call and never rebuilt.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            needsGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If there is no fragment context and the flag is false, the result is null; in every
        // other case it is the wrapper.
        if (super.getContext() == null && !needsGetContextFix) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory supplied by the superclass.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing to inject; the casts remain as type checks
            RemindMeBottomSheetComponent component = (RemindMeBottomSheetComponent) generatedComponent();
            RemindMeBottomSheet sheet = (RemindMeBottomSheet) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapper context into every view this fragment inflates.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // When a wrapper exists, its activity must be this same activity, or IllegalStateException
        // is thrown; the first attach has no wrapper and passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing to inject; the casts remain as type checks
            RemindMeBottomSheetComponent component = (RemindMeBottomSheetComponent) generatedComponent();
            RemindMeBottomSheet sheet = (RemindMeBottomSheet) this;
            component.getClass();
        }
    }
}
