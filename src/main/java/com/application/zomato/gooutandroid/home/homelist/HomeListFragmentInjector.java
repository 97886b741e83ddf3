/*
 * Declares the single call through which the fragment component injects a HomeListFragment's
 * dependencies.
 */
package com.application.zomato.gooutandroid.home.homelist;

public interface HomeListFragmentInjector {
    void injectFragment(HomeListFragment homeListFragment);
}
