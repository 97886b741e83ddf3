/*
 * Supplies the fully qualified EditProfileViewmodel class name as a constant string, the key Hilt
 * uses for it.
 */
package com.application.zomato.gooutandroid.editProfile;

import javax.inject.Provider;

public final class EditProfileViewmodel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel";
  }
}
