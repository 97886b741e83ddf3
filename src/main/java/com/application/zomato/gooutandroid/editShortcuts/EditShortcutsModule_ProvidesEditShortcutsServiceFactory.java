package com.application.zomato.gooutandroid.editShortcuts;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class EditShortcutsModule_ProvidesEditShortcutsServiceFactory implements Provider {
  @Override
  public final Object get() {
    // NetworkUtils2.createService builds the EditShortcutsService; this class keeps no instance of
    // its own.
    EditShortcutsService instance = NetworkUtils2.createService(EditShortcutsService.class);
    I.b(instance);
    return instance;
  }
}
