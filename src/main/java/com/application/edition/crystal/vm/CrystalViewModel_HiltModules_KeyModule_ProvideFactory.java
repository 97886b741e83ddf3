/*
 * Returns CrystalViewModel's fully qualified class name, the same constant string on every get()
 * call.
 */
package com.application.edition.crystal.vm;

import javax.inject.Provider;

public final class CrystalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.edition.crystal.vm.CrystalViewModel";
  }
}
