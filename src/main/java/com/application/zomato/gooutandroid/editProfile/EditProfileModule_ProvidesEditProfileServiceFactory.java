/*
 * Creates an EditProfileService through NetworkUtils2 each time get is called, and fails instead
 * of returning null if creation yields nothing.
 */
package com.application.zomato.gooutandroid.editProfile;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvidesEditProfileServiceFactory implements Provider {
  @Override
  public final Object get() {
    EditProfileService instance = NetworkUtils2.createService(EditProfileService.class);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
