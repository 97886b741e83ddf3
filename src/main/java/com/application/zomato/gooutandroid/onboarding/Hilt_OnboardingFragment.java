/*
 * Prepares the onboarding fragment for Hilt. On attach it builds a context wrapper once, then gets
 * the fragment's component, which is created lazily behind a lock, and casts it to the onboarding
 * entry point. getContext and the cloned layout inflater hand out that wrapper, and the default
 * view-model factory is routed through Hilt. The injected flag ties the two onAttach overloads
 * together, so the entry-point step runs at most once per instance.
 */
package com.application.zomato.gooutandroid.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_OnboardingFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built once by initComponentManager; onAttach(Activity) compares its activity with the one
   * passed in to reject a reattach to a different activity.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Read once, together with building the wrapper; when true, getContext returns the wrapper even
   * after the base context is gone.
   */
  public boolean contextWrappingDisabled;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the cast, so a second onAttach call from either overload skips the entry-point
   * step.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the casts and a null check are left
      OnboardingEntryPoint entryPoint = (OnboardingEntryPoint) generatedComponent();
      OnboardingFragment fragment = (OnboardingFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity; the
    // first attach passes because componentManager is still null.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the casts and a null check are left
      OnboardingEntryPoint entryPoint = (OnboardingEntryPoint) generatedComponent();
      OnboardingFragment fragment = (OnboardingFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper context, so views inflated by this fragment reach this
    // fragment's component rather than the bare host context.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both bound to
    // that first base context.
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrappingDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and contextWrappingDisabled is still
    // false, so this returns null; after attach it returns the wrapper, never the raw context.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each building one.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
}
