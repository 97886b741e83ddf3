/*
 * Each get call returns a new FilterManager built with no arguments.
 */
package com.application.edition.commons.discovery;

import javax.inject.Provider;

public final class FilterManager_Factory implements Provider {
  @Override
  public final Object get() {
    return new FilterManager();
  }
}
