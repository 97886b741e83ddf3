package com.application.edition.login.ui.activity;

import android.content.Context;

/**
 * Requests {@link Hilt_LoginActivity}'s component once, when its context is available.
 */
public final class LoginActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_LoginActivity activity;

  public LoginActivityContextListener(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * The injected flag lives on the activity, so however often this runs, only the first call
   * requests the component.
   */
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected into the activity; requesting the component builds it.
      LoginActivityEntryPoint entryPoint = (LoginActivityEntryPoint) activity.generatedComponent();
    }
  }
}
