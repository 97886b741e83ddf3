/*
 * Base for the account settings fragment that puts Hilt's fragment context wrapper in place of the
 * plain context and runs a one-time injection step. Both onAttach overloads first build the
 * wrapper through initializeComponentManager and then call injectIfNecessary. After that,
 * getContext and the layout inflater hand out a wrapper instead of the raw context. The Activity
 * overload also checks that a wrapper kept from an earlier attach belongs to the same activity.
 */
package com.application.zomato.gooutandroid.accountSettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_AccountSettingsFragment extends BaseGenericListingFragment {
  /**
   * Built on the first attach or getContext call and kept afterwards; getContext returns this same
   * object on later calls.
   */
  public FragmentContextWrapper componentManager3;

  /**
   * Read from the context the first time the wrapper is built; it decides what getContext does
   * once the fragment has no context.
   */
  public boolean disableGetContextFix;

  public boolean injected3 = false;

  @Override
  public final Context getContext() {
    // Before the first initialization this flag is false, so a fragment that has no context
    // reports null. If the flag is later read as true, the wrapper kept from an earlier attach is
    // returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentManager();
    return componentManager3;
  }

  public final void initializeComponentManager() {
    if (componentManager3 == null) {
      componentManager3 = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentManager();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = componentManager3;
    // Fails with the message below when a wrapper built for one activity meets an attach to a
    // different activity; the onAttach(Context) overload skips this check.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentManager();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new FragmentContextWrapper is built on every call and is not stored in componentManager3.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectIfNecessary() {
    if (!injected3) {
      // Set before the cast so that a second onAttach call skips this block.
      injected3 = true;
      // The component has nothing to inject; only the types of the component and the fragment are checked.
      AccountSettingsFragmentGeneratedComponent component = (AccountSettingsFragmentGeneratedComponent) generatedComponent();
      AccountSettingsFragment fragment = (AccountSettingsFragment) this;
    }
  }
}
