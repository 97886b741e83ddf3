/*
 * Supplies the CrystalApi service: each get() asks NetworkUtils2.createService for one, throws if
 * the result is null, and returns it typed only as Object.
 */
package com.application.edition.crystal.di;

import com.application.edition.crystal.service.CrystalApi;
import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrystalModule_ProvideCrystalServiceFactory implements Provider {
  @Override
  public final Object get() {
    CrystalApi service = NetworkUtils2.createService(CrystalApi.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
