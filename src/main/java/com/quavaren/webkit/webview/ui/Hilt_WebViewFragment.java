/*
 * Base fragment that gives a web view fragment Hilt injection. A lazily built
 * FragmentComponentManager supplies the component. A context wrapper, built once from the base
 * context, is what getContext returns and what the layout inflater is cloned with. onAttach
 * injects the fragment the first time it attaches. ensureComponentManager must have run before
 * getContext returns a wrapper, and both onAttach overloads call it before injecting.
 */
package com.quavaren.webkit.webview.ui;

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

public abstract class Hilt_WebViewFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper hiltComponentManager;

  /**
   * Set once in ensureComponentManager and false until then, so before the first attach getContext
   * returns null whenever the base context is null.
   */
  public boolean contextCheckSkipped;

  public boolean injected = false;

  /**
   * Returns the component used to perform injection on the Fragment, creating its
   * {@link FragmentComponentManager} on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second check, made under the lock, keeps racing threads from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the base context once so that getContext() hands out the Hilt context.
  public final void ensureComponentManager() {
    if (hiltComponentManager == null) {
      Context context = super.getContext();
      // Built at most once per fragment instance, so later calls keep the first wrapper even if
      // the base context has changed; onAttach(Activity) guards against that case.
      hiltComponentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      contextCheckSkipped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment see the wrapped context instead
    // of the plain one.
    return localInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextCheckSkipped) {
      return null;
    }
    ensureComponentManager();
    return hiltComponentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = hiltComponentManager;
    // Fails when a wrapper already exists around a different activity, as happens if the same
    // instance is attached again to a new activity, because the wrapper is never rebuilt.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The flag makes injection run once, even when both onAttach overloads run or the fragment
    // attaches again.
    if (!injected) {
      injected = true;
      ((WebViewFragmentInjector) generatedComponent()).inject((WebViewFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((WebViewFragmentInjector) generatedComponent()).inject((WebViewFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
