/*
 * Lazily wraps the fragment's host context in a Hilt FragmentContextWrapper and hands that wrapper
 * out from getContext. Both onAttach overloads build the wrapper through initComponentManager and
 * then run the single-shot injection step. Layout inflaters are cloned against a wrapper so that
 * inflated views resolve the same fragment. The componentManager, contextFixEnabled and injected
 * fields are shared state across these lifecycle calls, so onAttach must run before a non-null
 * context can be expected.
 */
package com.application.zomato.gooutandroid.zmoney;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ZMoneyFragment extends BaseGenericListingFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFixEnabled;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attachment super.getContext() is null, so this returns null unless
        // contextFixEnabled was set by an earlier attach.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // The wrapper is created once and cached, so getContext and later attaches all return the
        // same instance.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built around the parent inflater on each call and is not cached in
        // componentManager.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity,
        // which happens when a retained fragment is reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNecessary();
    }

    @Override
    public final void injectIfNecessary() {
        // The flag is set first, so attaching through both onAttach overloads injects only once.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into the fragment here; the cast and the following getClass call
            // only check the component type and that it is non-null.
            ZMoneyComponent zMoneyComponent = (ZMoneyComponent) generatedComponent();
            ZMoneyFragment zMoneyFragment = (ZMoneyFragment) this;
            // null check on the component
            zMoneyComponent.getClass();
        }
    }
}
