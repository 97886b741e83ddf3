package com.application.edition.commons.notification;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    // Builds a new service on each get(), and passes it to Preconditions.checkNotNullFromProvides before returning it.
    NotificationBlockerService service = NetworkUtils2.createService(NotificationBlockerService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
