/*
 * Injects a DeeplinkActivity once its context becomes available, using the activity's Hilt
 * component cast to DeeplinkActivityInjector.
 */
package com.application.zomato.gooutandroid.deeplink;

import android.content.Context;

public final class DeeplinkContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_DeeplinkActivity activity;

  public DeeplinkContextListener(Hilt_DeeplinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    // The flag lives on the activity, so a repeated context callback for the same activity skips a
    // second injection.
    if (!activity.injected) {
      activity.injected = true;
      ((DeeplinkActivityInjector) activity.generatedComponent()).injectDeeplinkActivity((DeeplinkActivity) activity);
    }
  }
}
