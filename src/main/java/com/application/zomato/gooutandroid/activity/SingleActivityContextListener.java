package com.application.zomato.gooutandroid.activity;

import androidx.activity.ComponentActivity;

public final class SingleActivityContextListener implements androidx.activity.contextaware.c_2 {
  public final Hilt_SingleActivity activity;

  public SingleActivityContextListener(Hilt_SingleActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    Hilt_SingleActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((SingleActivityInjector) activity.generatedComponent()).inject((SingleActivity) activity);
    }
  }
}
