package com.application.edition.commons.discovery.di;

import com.application.edition.commons.discovery.service.DiscoveryService;
import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryModule_ProvidesDiscoveryServiceFactory implements Provider {
  @Override
  public final Object get() {
    // A new DiscoveryService is created on every get call; it passes through Preconditions.checkNotNullFromProvides before being
    // returned.
    DiscoveryService service = NetworkUtils2.createService(DiscoveryService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
