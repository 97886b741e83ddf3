/*
 * Supplies the fully qualified ImageUploadHandlerViewmodel class name as a constant string, used
 * by Hilt as that view model's key.
 */
package com.application.zomato.gooutandroid.editProfile.upload;

import javax.inject.Provider;

public final class ImageUploadHandlerViewmodel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel";
  }
}
