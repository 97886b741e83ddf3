/*
 * Creates a ProfileUploadService through RetrofitHelper with the tag "Edition" on every get call,
 * and fails rather than return a null service.
 */
package com.application.zomato.gooutandroid.editProfile.upload;

import dagger.internal.Preconditions;
import com.zomato.commons.network.retrofit.RetrofitHelper;

import javax.inject.Provider;

public final class ImageUploadModule_ProvidesImageUploadServiceFactory implements Provider {
  @Override
  public final Object get() {
    ProfileUploadService instance = RetrofitHelper.createService(ProfileUploadService.class, "Edition");
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
