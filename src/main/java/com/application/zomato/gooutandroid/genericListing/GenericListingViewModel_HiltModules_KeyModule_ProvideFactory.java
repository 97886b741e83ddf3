/*
 * Supplies the fully qualified GenericListingViewModel class name as a constant string, used by
 * Hilt as that view model's key.
 */
package com.application.zomato.gooutandroid.genericListing;

import javax.inject.Provider;

public final class GenericListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.application.zomato.gooutandroid.genericListing.GenericListingViewModel";
  }
}
