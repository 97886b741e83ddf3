/*
 * Dagger provider that creates the app start network service through NetworkUtils2.createService
 * on every get call, throwing if that call returns null.
 */
package com.application.zomato.gooutandroid.appstart;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartModule_ProvidesAppStartServiceFactory implements Provider {
  @Override
  public final Object get() {
    AppStartDataSource service = NetworkUtils2.createService(AppStartDataSource.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
