/*
 * Prepares FnfFragment for Hilt. On attach it builds a context wrapper once, then gets the
 * fragment's component and calls the entry point's inject on this fragment. The component manager
 * is created lazily under a lock. The injected flag makes the two onAttach overloads share one
 * injection pass. getContext, the cloned layout inflater and the default view-model factory all go
 * through the wrapper or Hilt rather than the raw host.
 */
package com.application.zomato.gooutandroid.profile.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_FnfFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created once by initComponentManager; its activity is compared in onAttach(Activity) to reject
   * attaching to another activity.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * When true, getContext keeps returning the wrapper even after the base context has become null.
   */
  public boolean contextWrappingDisabled;

  /**
   * Volatile so that the unlocked read in generatedComponent never sees a partly built manager
   * from another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    // The flag is set before inject, so whichever overload runs second skips injection, and a
    // failed inject is not retried.
    if (!injected) {
      injected = true;
      ((FnfEntryPoint) generatedComponent()).inject((FnfFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // IllegalStateException if a wrapper already exists for a different activity; the first attach
    // passes because componentManager is null.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      ((FnfEntryPoint) generatedComponent()).inject((FnfFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper context, so views inflated here reach this fragment's component.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and reads the flag, both from the base context seen
    // at that moment.
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrappingDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is false, so this returns
    // null; afterwards it returns the wrapper.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Passes the base fragment's default factory into Hilt's fragment factory; the result is used
    // when a ViewModel is requested without an explicit factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the inner
    // check stops two threads from each creating one.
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
