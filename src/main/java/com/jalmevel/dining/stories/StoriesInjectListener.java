/*
 * Runs injection once per stories activity when its context becomes available. It sets the
 * activity's injected flag and fetches the component, which creates the component manager if none
 * exists yet.
 */
package com.jalmevel.dining.stories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StoriesInjectListener implements OnContextAvailableListener {
  public final HiltStoriesActivity activity;

  public StoriesInjectListener(HiltStoriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before the lookup, so a repeated context-available callback does nothing.
    if (!activity.injected) {
      activity.injected = true;
      // The entry point declares no members, so only the lookup and casts remain.
      StoriesEntryPoint entryPoint = (StoriesEntryPoint) activity.generatedComponent();
      EdStoriesActivity storiesActivity = (EdStoriesActivity) (Object) activity;
      entryPoint.getClass();
    }
  }
}
