/*
 * Prepares the notification settings fragment for Hilt. Each onAttach overload builds the context
 * wrapper once and then calls injectIfNecessary. On its first run, that method has the generated
 * component inject this fragment's members through the entry point. getContext and the cloned
 * inflater return the wrapper in place of the raw host context.
 */
package com.application.zomato.gooutandroid.profile.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_NotificationSettingFragment extends BaseGenericListingFragment {
  /**
   * Built once by initComponentManager; onAttach(Activity) uses it to detect a reattach to a
   * different activity.
   */
  public FragmentContextWrapper componentManager;

  public boolean contextWrappingDisabled;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the existing wrapper belongs to a different activity than
    // the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment's component, because the inflater is
    // cloned with the wrapper.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    // First call wins: later calls keep the wrapper and flag read from the first base context.
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrappingDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is false, so null comes
    // back; once attached, the wrapper is returned.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final void injectIfNecessary() {
    // The flag is set before inject runs, so a second attach never injects again, even if the
    // first inject threw.
    if (!injected) {
      injected = true;
      ((NotificationSettingEntryPoint) generatedComponent()).inject((NotificationSettingFragment) this);
    }
  }
}
