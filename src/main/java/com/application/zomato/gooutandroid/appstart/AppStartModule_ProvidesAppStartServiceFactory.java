package com.application.zomato.gooutandroid.appstart;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

/**
 * Supplies the app start data source; each get() calls createService again and caches nothing.
 */
public final class AppStartModule_ProvidesAppStartServiceFactory implements Provider {
  @Override
  public final Object get() {
    AppStartDataSource service = NetworkUtils2.createService(AppStartDataSource.class);
    I.b(service);
    return service;
  }
}
