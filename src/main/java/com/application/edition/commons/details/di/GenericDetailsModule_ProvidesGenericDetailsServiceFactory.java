package com.application.edition.commons.details.di;

import com.application.edition.commons.details.service.DetailsService;
import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class GenericDetailsModule_ProvidesGenericDetailsServiceFactory implements Provider {
  @Override
  public final Object get() {
    // A new DetailsService is created on every get call; it passes through I.b before being
    // returned.
    DetailsService service = NetworkUtils2.createService(DetailsService.class);
    I.b(service);
    return service;
  }
}
