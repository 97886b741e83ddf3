/*
 * Hilt base for GenericListingFragment on top of BaseGenericListingFragment. Context and layout
 * inflater are wrapped in a FragmentContextWrapper tied to this fragment, and both onAttach
 * overloads build that wrapper and then call injectIfNecessary, which acts once per instance. The
 * component it casts comes from an inherited generatedComponent.
 */
package com.application.zomato.gooutandroid.genericListing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_GenericListingFragment extends BaseGenericListingFragment {
  public FragmentContextWrapper componentContext;

  public boolean contextFlag;

  /**
   * Set by the first injectIfNecessary call so later attaches skip the component lookup.
   */
  public boolean injected4 = false;

  /**
   * Not final, unlike the other overrides, so a subclass override must call super to keep the
   * wrapper and the injection step.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because the wrapper is still null; attaching again to another activity
    // fails with an IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when detached with the flag false; a true flag means the wrapper was built earlier
    // and is returned.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void injectIfNecessary() {
    // Both onAttach overloads can reach this during one attach, so the flag limits the work to the
    // first call.
    if (!injected4) {
      injected4 = true;
      GenericListingFragmentInjector injector = (GenericListingFragmentInjector) generatedComponent();
      GenericListingFragment fragment = (GenericListingFragment) this;
      // Null check on the component
      injector.getClass();
    }
  }
}
