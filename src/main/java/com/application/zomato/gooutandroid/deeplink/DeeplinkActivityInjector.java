/*
 * Declares the one method through which a DeeplinkActivity receives its dependencies.
 */
package com.application.zomato.gooutandroid.deeplink;

public interface DeeplinkActivityInjector {
  void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
