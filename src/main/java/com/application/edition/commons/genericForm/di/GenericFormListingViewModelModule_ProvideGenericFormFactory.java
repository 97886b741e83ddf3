/*
 * Returns a new GenericFormHandlerImpl on every get(), so no two callers of this provider share
 * one handler.
 */
package com.application.edition.commons.genericForm.di;

import com.application.edition.commons.genericForm.GenericFormHandlerImpl;

import javax.inject.Provider;

public final class GenericFormListingViewModelModule_ProvideGenericFormFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    return new GenericFormHandlerImpl();
  }
}
