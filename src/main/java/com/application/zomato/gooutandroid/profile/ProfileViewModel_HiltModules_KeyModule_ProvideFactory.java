package com.application.zomato.gooutandroid.profile;

import javax.inject.Provider;

/**
 * Provides the map key string for ProfileViewModel
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    // Keep this string equal to the view model's fully qualified class name
    return "com.application.zomato.gooutandroid.profile.ProfileViewModel";
  }
}
