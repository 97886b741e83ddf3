/*
 * Base for the generic details fragment that sets up its Hilt component and injection. On attach,
 * initComponentManager wraps the host context once. The component is then fetched through the
 * lazily created manager, and injection runs at most once, whichever onAttach overload fires
 * first. After that, getContext and the layout inflater both hand out the wrapped context, and
 * view models come from Hilt's default factory layered over the base one. The manager is created
 * under a lock, so concurrent callers share one instance.
 */
package com.application.edition.commons.details.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GenericDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean componentInjected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked: the volatile read skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentManager() {
    // Runs only while no wrapper exists, so later calls reuse the first wrapper and the flag read
    // alongside it.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, super.getContext is null and null is returned. If the fix flag is set, it
    // instead falls through to initComponentManager and the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper context = this.componentContext;
    // Reattaching to a different activity fails this check, since the existing wrapper would still
    // point at the old one.
    dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!componentInjected) {
      componentInjected = true;
      GenericDetailsFragment_GeneratedInjector injector = (GenericDetailsFragment_GeneratedInjector) generatedComponent();
      GenericDetailsFragment fragment = (GenericDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!componentInjected) {
      componentInjected = true;
      GenericDetailsFragment_GeneratedInjector injector = (GenericDetailsFragment_GeneratedInjector) generatedComponent();
      GenericDetailsFragment fragment = (GenericDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
