/*
 * Declares the single call through which the activity component injects a HomeActivity's
 * dependencies.
 */
package com.application.zomato.gooutandroid.home.ui;

public interface HomeActivityInjector {
    void injectActivity(HomeActivity homeActivity);
}
