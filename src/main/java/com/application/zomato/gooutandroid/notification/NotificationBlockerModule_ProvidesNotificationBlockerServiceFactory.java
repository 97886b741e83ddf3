package com.application.zomato.gooutandroid.notification;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Every get call invokes createService again and nothing here caches the result
    NotificationBlockerDataService service = NetworkUtils2.createService(NotificationBlockerDataService.class);
    I.b(service);
    return service;
  }
}
