package com.application.edition.commons.genericForm.di;

import com.application.edition.commons.genericForm.GenericFormService;
import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenericFormListingModule_ProvideGenericFormListingServiceFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    // Builds a new service on each get(), and passes it to Preconditions.checkNotNullFromProvides before returning it.
    GenericFormService service = NetworkUtils2.createService(GenericFormService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
