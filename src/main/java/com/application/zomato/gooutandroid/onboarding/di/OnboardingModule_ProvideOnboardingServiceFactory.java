/*
 * Supplies the onboarding network service: each get() calls NetworkUtils2.createService for
 * OnboardingService, with no caching here, and Dagger's provides-null check throws instead of
 * returning a null service.
 */
package com.application.zomato.gooutandroid.onboarding.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.onboarding.OnboardingService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingServiceFactory implements Provider {
  @Override
  public final Object get() {
    OnboardingService service = NetworkUtils2.createService(OnboardingService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
