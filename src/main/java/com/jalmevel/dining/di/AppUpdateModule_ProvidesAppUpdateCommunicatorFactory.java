/*
 * Provider whose get builds a new AppUpdateCommunicatorImpl on every call, with no caching and no
 * dependencies.
 */
package com.jalmevel.dining.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateModule_ProvidesAppUpdateCommunicatorFactory implements Provider {
  @Override
  public final Object get() {
    return new AppUpdateCommunicatorImpl();
  }
}
