/*
 * Supplies the notification blocker data service: each get() builds it through
 * NetworkUtils2.createService, with no caching here, and passes it through Dagger's provides-null
 * check, which throws rather than hand a null to the graph.
 */
package com.application.zomato.gooutandroid.notification;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements Provider {
  @Override
  public final Object get() {
    NotificationBlockerDataService service = NetworkUtils2.createService(NotificationBlockerDataService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
