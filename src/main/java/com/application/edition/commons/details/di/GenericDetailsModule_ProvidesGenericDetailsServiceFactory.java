package com.application.edition.commons.details.di;

import com.application.edition.commons.details.service.DetailsService;
import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenericDetailsModule_ProvidesGenericDetailsServiceFactory implements Provider {
  @Override
  public final Object get() {
    // A new DetailsService is created on every get call; it passes through Preconditions.checkNotNullFromProvides before being
    // returned.
    DetailsService service = NetworkUtils2.createService(DetailsService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
