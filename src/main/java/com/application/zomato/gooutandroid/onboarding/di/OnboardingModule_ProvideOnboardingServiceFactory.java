package com.application.zomato.gooutandroid.onboarding.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.onboarding.OnboardingService;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Every get call invokes createService again and nothing here caches the returned
    // OnboardingService
    OnboardingService service = NetworkUtils2.createService(OnboardingService.class);
    I.b(service);
    return service;
  }
}
