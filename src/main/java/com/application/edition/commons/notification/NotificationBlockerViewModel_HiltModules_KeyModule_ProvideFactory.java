/*
 * Returns the fully qualified NotificationBlockerViewModel class name as the same constant string
 * on every call.
 */
package com.application.edition.commons.notification;

import javax.inject.Provider;

public final class NotificationBlockerViewModel_HiltModules_KeyModule_ProvideFactory implements
    Provider<Object> {
  @Override
  public final Object get() {
    return "com.application.edition.commons.notification.NotificationBlockerViewModel";
  }
}
