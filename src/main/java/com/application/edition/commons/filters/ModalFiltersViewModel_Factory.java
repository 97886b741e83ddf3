/*
 * Supplies a new ModalFiltersViewModel on every get() call.
 */
package com.application.edition.commons.filters;

import javax.inject.Provider;

public final class ModalFiltersViewModel_Factory implements Provider<Object> {
  @Override
  public final Object get() {
    return new ModalFiltersViewModel();
  }
}
