/*
 * Provider whose get returns the AppStartHelperVM class name as a string, which Hilt uses as that
 * view model's key.
 */
package com.application.zomato.gooutandroid.appstart;

import javax.inject.Provider;

public final class AppStartHelperVM_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.appstart.AppStartHelperVM";
  }
}
