/*
 * Hilt base for EditShortcutsFragment, extending the plain AndroidX Fragment. A
 * FragmentContextWrapper bound to this fragment replaces its context and layout inflater. On the
 * first attach, the component from a lazily built FragmentComponentManager injects the fragment
 * through EditShortcutsFragmentInjector. The injected flag and the single wrapper are shared
 * across getContext and both onAttach overloads, and view models use a Hilt fragment factory
 * layered over the default.
 */
package com.application.zomato.gooutandroid.editShortcuts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EditShortcutsFragment extends Fragment implements GeneratedComponentManager {
  public FragmentContextWrapper componentContext;

  public boolean contextFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the fix-disabled flag is false; a true
    // flag implies the wrapper already exists and it is handed back.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // The first call decides the wrapper and the flag for the fragment's whole life; both are
    // derived from the same base context.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Guards against double injection, since onAttach(Context) in AndroidX also invokes
    // onAttach(Activity) during one attach.
    if (!injected) {
      injected = true;
      ((EditShortcutsFragmentInjector) generatedComponent()).injectEditShortcutsFragment((EditShortcutsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching this instance to a different activity than its existing wrapper points
    // at; a null wrapper, as on first attach, always passes.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((EditShortcutsFragmentInjector) generatedComponent()).injectEditShortcutsFragment((EditShortcutsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a fragment-bound wrapper means inflated views resolve dependencies against this
    // fragment's context.
    return localInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazy, once-only creation: the volatile read avoids locking after setup, and the locked
    // re-check prevents two managers under a race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
