/*
 * Builds a DeeplinkApi service through NetworkUtils2 on each get call and fails instead of handing
 * a null service to Hilt.
 */
package com.application.zomato.gooutandroid.deeplink;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolveLinksModule_ProvidesResolveLinksServiceFactory implements Provider {
  @Override
  public final Object get() {
    DeeplinkApi instance = NetworkUtils2.createService(DeeplinkApi.class);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
