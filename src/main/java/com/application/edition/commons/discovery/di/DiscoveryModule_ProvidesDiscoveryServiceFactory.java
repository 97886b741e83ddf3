package com.application.edition.commons.discovery.di;

import com.application.edition.commons.discovery.service.DiscoveryService;
import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class DiscoveryModule_ProvidesDiscoveryServiceFactory implements Provider {
  @Override
  public final Object get() {
    // A new DiscoveryService is created on every get call; it passes through I.b before being
    // returned.
    DiscoveryService service = NetworkUtils2.createService(DiscoveryService.class);
    I.b(service);
    return service;
  }
}
