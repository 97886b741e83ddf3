/*
 * Runs injection once per restaurant-page activity when its context becomes available. It sets the
 * activity's injected flag and fetches the component, which creates the component manager if none
 * exists yet.
 */
package com.jalmevel.dining.respage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ResPageInjectListener implements OnContextAvailableListener {
  public final HiltResPageActivity activity;

  public ResPageInjectListener(HiltResPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before the lookup, so a repeated context-available callback does nothing.
    if (!activity.injected) {
      activity.injected = true;
      // The entry point declares no members, so only the lookup and casts remain.
      ResPageEntryPoint entryPoint = (ResPageEntryPoint) activity.generatedComponent();
      // Throws ClassCastException if the activity is not an EdResPageActivity.
      EdResPageActivity resPageActivity = (EdResPageActivity) activity;
      entryPoint.getClass();
    }
  }
}
