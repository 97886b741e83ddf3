/*
 * Connects a fragment to Hilt's dependency graph. On attach it wraps the host context in a
 * FragmentContextWrapper and requests the fragment component once, guarded by injected; getContext
 * and onGetLayoutInflater then expose wrappers so lookups and inflated views reach that component.
 * The component manager is built lazily under componentLock, and ViewModels come from Hilt's
 * fragment factory wrapped around the superclass one.
 */
package com.application.edition.crystal.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CrystalFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;

  /**
   * Read once when the wrapper is created; when true, getContext skips its null-host check and
   * returns the wrapper anyway.
   */
  public boolean disableContextWrapper;

  /**
   * Set before the component is requested, so the request happens at most once although both
   * onAttach overloads contain it.
   */
  public boolean injected = false;

  /**
   * Idempotent: wrapper and flag are set only by the first call that finds contextWrapper null, so
   * later attaches reuse the same wrapper.
   */
  public final void initComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check avoids locking once the manager exists, the inner
    // one stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context, such as before attach, null is returned unless disableContextWrapper
    // is set.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    initComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; requesting the component builds it.
      CrystalFragmentEntryPoint entryPoint = (CrystalFragmentEntryPoint) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, since the wrapper built on the first attach
    // would still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; requesting the component builds it.
      CrystalFragmentEntryPoint entryPoint = (CrystalFragmentEntryPoint) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a FragmentContextWrapper built from it, so this fragment's inflation uses the clone
    // and the parent inflater is left unchanged.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
