/*
 * Adds a second context wrapper and a once-only injection step on top of the inherited listing
 * fragment. Both onAttach overloads call the superclass first, then build the wrapper with
 * createComponentManager2 and run injectIfNecessary. The wrapper, its flag and injected2 live in
 * fields separate from any the superclass keeps, so getContext here returns this class's own
 * wrapper.
 */
package com.application.edition.commons.genericForm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

public abstract class Hilt_GenericFormListingFragment extends BaseGenericListingFragment {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager2;
    public boolean disableGetContext2;
    public boolean injected2 = false;

    @Override
    public final void injectIfNecessary() {
        // injected2 makes the body run once per instance, although both onAttach overloads call
        // it.
        if (!injected2) {
            injected2 = true;
            // Hilt Fragments can never be null since onCreate/Attach will crash if the fragment
            // isn't attached to a host so we are safe to cast here.
            GenericFormListingEntryPoint entryPoint = (GenericFormListingEntryPoint) generatedComponent();
            GenericFormListingFragment fragment = (GenericFormListingFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // disableGetContext2 stays false until the wrapper is built, so a detached fragment
        // reports null; if it was read as true, the cached wrapper is returned even while
        // super.getContext() is null.
        if (super.getContext() == null && !disableGetContext2) {
            return null;
        }
        createComponentManager2();
        return componentManager2;
    }

    public final void createComponentManager2() {
        // Wraps whatever super.getContext() returns, once; later calls keep the first wrapper and
        // the flag read with it.
        if (componentManager2 == null) {
            componentManager2 =
                    (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager2();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on each call, so views inflated here get a
        // wrapped context rather than the plain one.
        return inflater.cloneInContext( (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager2 = this.componentManager2;
        // Passes if no wrapper exists yet or the wrapper belongs to this same activity, so an
        // instance attached again to a different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(componentManager2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager2();
        injectIfNecessary();
    }
}
