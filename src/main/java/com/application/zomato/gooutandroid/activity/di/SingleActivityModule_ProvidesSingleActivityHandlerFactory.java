/*
 * Provider that builds a new SingleActivityHandler with its no-argument constructor on every get
 * call.
 */
package com.application.zomato.gooutandroid.activity.di;

import com.application.zomato.gooutandroid.activity.SingleActivityHandler;

import javax.inject.Provider;

public final class SingleActivityModule_ProvidesSingleActivityHandlerFactory implements Provider {
  @Override
  public final Object get() {
    return new SingleActivityHandler();
  }
}
