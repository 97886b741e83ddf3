/*
 * Supplies the fully qualified EditShortcutsViewModel class name as a constant string, the key
 * Hilt registers that view model under.
 */
package com.application.zomato.gooutandroid.editShortcuts;

import javax.inject.Provider;

public final class EditShortcutsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.editShortcuts.EditShortcutsViewModel";
  }
}
