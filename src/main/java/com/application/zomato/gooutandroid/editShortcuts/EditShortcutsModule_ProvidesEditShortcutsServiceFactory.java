/*
 * Builds an EditShortcutsService through NetworkUtils2 on each get call and fails instead of
 * handing Hilt a null service.
 */
package com.application.zomato.gooutandroid.editShortcuts;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditShortcutsModule_ProvidesEditShortcutsServiceFactory implements Provider {
  @Override
  public final Object get() {
    EditShortcutsService instance = NetworkUtils2.createService(EditShortcutsService.class);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
