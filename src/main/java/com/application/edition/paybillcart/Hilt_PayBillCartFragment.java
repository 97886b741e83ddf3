/*
 * Wires PayBillCartFragment into Hilt on top of GenericCartFragment through a cached context
 * wrapper, a wrapping inflater and a one-time inject call. Each onAttach builds the wrapper first
 * and then calls inject. inject casts generatedComponent() to PayBillCartComponent and passes this
 * fragment to its inject method.
 */
package com.application.edition.paybillcart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.application.edition.cart.base.GenericCartFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_PayBillCartFragment extends GenericCartFragment {

    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Stops inject from calling the component twice when both attach overloads or repeat attaches
     * reach it.
     */
    public boolean injected = false;

    @Override // com.application.edition.cart.base.GenericCartFragment
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PayBillCartComponent) generatedComponent()).inject((PayBillCartFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix was read as true; otherwise it
        // returns the one cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponentManager();
        return this.componentManager;
    }

    public final void setupComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // A stored wrapper whose activity differs from the new one makes checkState throw
        // IllegalStateException with the message below.
        if (fragmentComponentManager != null && FragmentComponentManager.findActivity(fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the Activity overload compares activities; this one goes straight to setup and
        // inject.
        setupComponentManager();
        inject();
    }
}
