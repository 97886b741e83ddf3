/*
 * Supplies the fully qualified DeeplinkViewModel class name as a constant string, the key Hilt
 * registers that view model under.
 */
package com.application.zomato.gooutandroid.deeplink;

import javax.inject.Provider;

public final class DeeplinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel";
  }
}
