package com.quavaren.locationsearch;

/**
 * Hilt injector for SearchLocationFragment; no fields are injected, so it has no members.
 */
public interface SearchLocationFragmentComponent {
}
