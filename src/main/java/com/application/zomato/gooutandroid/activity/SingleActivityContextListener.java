/*
 * Context-available callback that injects a SingleActivity through SingleActivityInjector the
 * first time it fires. The activity's injected flag is set before the inject call, so later
 * callbacks return without work.
 */
package com.application.zomato.gooutandroid.activity;

import android.content.Context;

public final class SingleActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_SingleActivity activity;

  public SingleActivityContextListener(Hilt_SingleActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    Hilt_SingleActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((SingleActivityInjector) activity.generatedComponent()).inject((SingleActivity) activity);
    }
  }
}
