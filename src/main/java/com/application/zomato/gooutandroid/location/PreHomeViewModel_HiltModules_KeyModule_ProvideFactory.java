/*
 * Returns the fully qualified PreHomeViewModel class name as one constant string, the same on
 * every get() call.
 */
package com.application.zomato.gooutandroid.location;

import javax.inject.Provider;

public final class PreHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.location.PreHomeViewModel";
  }
}
