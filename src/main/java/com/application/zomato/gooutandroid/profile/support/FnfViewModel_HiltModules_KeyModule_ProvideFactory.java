/*
 * Returns the fully qualified FnfViewModel class name as one constant string on every get() call.
 */
package com.application.zomato.gooutandroid.profile.support;

import javax.inject.Provider;

public final class FnfViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.profile.support.FnfViewModel";
  }
}
