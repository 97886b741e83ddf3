/*
 * Dagger provider that builds the account settings network service through
 * NetworkUtils2.createService on every get call and throws if that call returns null.
 */
package com.application.zomato.gooutandroid.accountSettings;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

public final class AccountSettingsModule_ProvidesAccountSettingsServiceFactory implements javax.inject.Provider {
  @Override
  public final Object get() {
    AccountSettingsDataSource service = NetworkUtils2.createService(AccountSettingsDataSource.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
