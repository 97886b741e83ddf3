/*
 * Returns the fully qualified DiscoveryViewModel class name as a fixed string from every get call.
 */
package com.application.edition.commons.discovery.vm;

import javax.inject.Provider;

public final class DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.edition.commons.discovery.vm.DiscoveryViewModel";
  }
}
