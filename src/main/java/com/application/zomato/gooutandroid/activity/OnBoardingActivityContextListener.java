/*
 * Context-available callback that injects an OnBoardingActivity once. The injected flag is set
 * before the inject call, so later callbacks do nothing. The activity's component must implement
 * OnBoardingActivity_GeneratedInjector or the cast fails.
 */
package com.application.zomato.gooutandroid.activity;

import android.content.Context;

public final class OnBoardingActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_OnBoardingActivity activity;

  public OnBoardingActivityContextListener(Hilt_OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    Hilt_OnBoardingActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingActivity_GeneratedInjector) activity.generatedComponent()).inject((OnBoardingActivity) activity);
    }
  }
}
