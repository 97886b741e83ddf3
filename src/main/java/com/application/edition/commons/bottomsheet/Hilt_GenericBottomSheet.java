/*
 * Base bottom-sheet dialog fragment that hooks GenericBottomSheet into dependency injection. On
 * attach it wraps the host context, lazily builds the fragment component, and routes getContext,
 * the inflater and the default ViewModel factory through them. Both onAttach overloads carry their
 * own copy of the one-time injection step instead of sharing an inject method. Every override is
 * final, so subclasses cannot change this flow.
 */
package com.application.edition.commons.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GenericBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily builds one FragmentComponentManager; volatile plus the second null check under
        // componentLock keep concurrent first calls from creating two.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The body runs once per instance; until then disableGetContextFix is false, so getContext
        // returns null whenever the base context is null.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach super.getContext() is null: this returns null unless the fix is disabled,
        // in which case the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity;
        // this flag makes the second pass return early.
        if (this.injected) {
            return;
        }
        // Set before the component is requested, so the flag stays true even if a cast below
        // throws.
        this.injected = true;
        // Nothing is injected; only the casts and the null check of the component remain.
        GenericBottomSheetComponent component = (GenericBottomSheetComponent) generatedComponent();
        GenericBottomSheet sheet = (GenericBottomSheet) this;
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh context around the inflater, so views inflated for this sheet
        // use the component-aware wrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // No wrapper yet means a first attach and the check passes; a wrapper tied to another
        // activity makes checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GenericBottomSheetComponent component = (GenericBottomSheetComponent) generatedComponent();
        GenericBottomSheet sheet = (GenericBottomSheet) this;
        // Mirrors the onAttach(Context) path: ClassCastException is thrown if this is not a
        // GenericBottomSheet or the component is not a GenericBottomSheetComponent.
        component.getClass();
    }
}
