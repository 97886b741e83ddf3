package com.application.edition.commons.notification;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    // Builds a new service on each get(), and passes it to I.b before returning it.
    NotificationBlockerService service = NetworkUtils2.createService(NotificationBlockerService.class);
    I.b(service);
    return service;
  }
}
