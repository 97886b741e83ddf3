package com.application.edition.commons.genericForm.di;

import com.application.edition.commons.genericForm.GenericFormService;
import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class GenericFormListingModule_ProvideGenericFormListingServiceFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    // Builds a new service on each get(), and passes it to I.b before returning it.
    GenericFormService service = NetworkUtils2.createService(GenericFormService.class);
    I.b(service);
    return service;
  }
}
