package com.application.zomato.gooutandroid.genericListing;

/**
 * Hilt injector for GenericListingFragment; no fields are injected, so it has no members.
 */
public interface GenericListingFragmentInjector {
}
