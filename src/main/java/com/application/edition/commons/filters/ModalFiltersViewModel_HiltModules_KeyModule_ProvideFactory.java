/*
 * Returns the fully qualified ModalFiltersViewModel class name as a fixed string on every call.
 */
package com.application.edition.commons.filters;

import javax.inject.Provider;

public final class ModalFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    return "com.application.edition.commons.filters.ModalFiltersViewModel";
  }
}
