/*
 * Empty interface with no methods; the search fragment's component is cast to it during attach.
 */
package com.application.zomato.gooutandroid.home.search;

public interface SearchListFragmentInjector {}
