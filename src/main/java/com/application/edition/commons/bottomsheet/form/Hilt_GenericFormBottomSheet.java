/*
 * Base fragment layer that connects a blurred bottom sheet to Hilt. The component manager is
 * created lazily under a lock and then serves every later component request. The context wrapper
 * is built once, on the first attach or the first getContext call, and after that it backs both
 * getContext and the layout inflater. Both onAttach overloads share the injected flag, so the
 * component lookup runs once. The Activity overload also throws if the fragment is attached to an
 * activity other than the one the wrapper already holds.
 */
package com.application.edition.commons.bottomsheet.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GenericFormBottomSheet extends BlurBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked null test in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper fragmentContextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper is built; getContext uses it to decide whether to return null once the fragment has
     * no context.
     */
    public boolean needsGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup in either onAttach, so a second attach skips the lookup.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids the lock once a manager exists, and the inner test
        // stops two threads that both saw null from each creating a manager.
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
        // The wrapper is never reset, so it keeps the context from the first attach;
        // onAttach(Activity) compares against that context.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            needsGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When super's context is null, a false flag gives null, while a true flag builds or
        // reuses the wrapper and returns it.
        if (super.getContext() == null && !needsGetContextFix) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the fragment's usual default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing to inject; the casts remain as type checks
            GenericFormBottomSheetComponent component = (GenericFormBottomSheetComponent) generatedComponent();
            GenericFormBottomSheet sheet = (GenericFormBottomSheet) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context gives views inflated for this fragment the
        // Hilt context.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // this one, as happens when a retained fragment is attached to a new activity; on a first
        // attach the wrapper is null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing to inject; the casts remain as type checks
            GenericFormBottomSheetComponent component = (GenericFormBottomSheetComponent) generatedComponent();
            GenericFormBottomSheet sheet = (GenericFormBottomSheet) this;
            component.getClass();
        }
    }
}
