/*
 * Supplies a fresh DebugDrawerHelper on every get call; nothing is cached between calls.
 */
package com.application.zomato.gooutandroid.debug;

import javax.inject.Provider;

public final class DebugDrawerHelper_Factory implements Provider {
  @Override
  public final Object get() {
    return new DebugDrawerHelper();
  }
}
