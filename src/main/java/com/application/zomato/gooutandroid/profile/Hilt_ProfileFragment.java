/*
 * Prepares the profile fragment for Hilt. Both onAttach overloads build the context wrapper once
 * and then call injectIfNecessary. That method casts the generated component to the profile entry
 * point at most once per instance. getContext and the cloned layout inflater hand out the wrapper
 * rather than the raw host context.
 */
package com.application.zomato.gooutandroid.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_ProfileFragment extends BaseGenericListingFragment {
  /**
   * Built once on first attach or first getContext after attach; onAttach(Activity) checks its
   * activity against the incoming one.
   */
  public FragmentContextWrapper componentManager;

  public boolean contextWrappingDisabled;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if this fragment was already wrapped for another activity;
    // a first attach passes since componentManager is null.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and reads the disabled flag, so both stay tied to the
    // first base context.
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrappingDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while the base fragment has no context and wrapping is not disabled, for
    // example before the first attach.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final void injectIfNecessary() {
    // Flag is set first, so when both onAttach overloads run, the second call skips the
    // entry-point step.
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the casts and a null check are left
      ProfileEntryPoint entryPoint = (ProfileEntryPoint) generatedComponent();
      ProfileFragment fragment = (ProfileFragment) this;
      entryPoint.getClass();
    }
  }
}
