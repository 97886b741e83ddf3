package com.application.zomato.gooutandroid.deeplink;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class ResolveLinksModule_ProvidesResolveLinksServiceFactory implements Provider {
  @Override
  public final Object get() {
    // NetworkUtils2.createService builds the DeeplinkApi; this class keeps no instance of its own.
    DeeplinkApi instance = NetworkUtils2.createService(DeeplinkApi.class);
    I.b(instance);
    return instance;
  }
}
