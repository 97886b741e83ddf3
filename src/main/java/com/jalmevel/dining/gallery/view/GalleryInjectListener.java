/*
 * Runs injection once per gallery activity when its context becomes available. It sets the
 * activity's injected flag and fetches the component, which creates the component manager if none
 * exists yet.
 */
package com.jalmevel.dining.gallery.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GalleryInjectListener implements OnContextAvailableListener {
  public final HiltGalleryActivity activity;

  public GalleryInjectListener(HiltGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before the lookup, so a second context-available callback does nothing.
    if (!activity.injected) {
      activity.injected = true;
      // The entry point declares no members, so only the lookup and casts remain.
      GalleryEntryPoint entryPoint = (GalleryEntryPoint) activity.generatedComponent();
      // Throws ClassCastException if the activity is not an EdGalleryActivity.
      EdGalleryActivity galleryActivity = (EdGalleryActivity) activity;
      entryPoint.getClass();
    }
  }
}
