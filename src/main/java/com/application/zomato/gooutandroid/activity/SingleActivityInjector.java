/*
 * Type that SingleActivityContextListener casts the activity component to before calling inject.
 */
package com.application.zomato.gooutandroid.activity;

public interface SingleActivityInjector {
  void inject(SingleActivity activity);
}
