package com.application.zomato.gooutandroid.activity;

import androidx.activity.ComponentActivity;

public final class OnBoardingActivityContextListener implements androidx.activity.contextaware.c_2 {
  public final Hilt_OnBoardingActivity activity;

  public OnBoardingActivityContextListener(Hilt_OnBoardingActivity activity) {
    this.activity = activity;
  }

  /**
   * Injects at most once per activity; the flag is set before inject, so a repeated callback does
   * nothing.
   */
  @Override
  public final void a(ComponentActivity componentActivity) {
    Hilt_OnBoardingActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingActivity_GeneratedInjector) activity.generatedComponent()).inject((OnBoardingActivity) activity);
    }
  }
}
