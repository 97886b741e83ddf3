/*
 * Provider whose get returns the AccountSettingsViewModel class name as a string, which Hilt uses
 * as that view model's key.
 */
package com.application.zomato.gooutandroid.accountSettings;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel";
  }
}
