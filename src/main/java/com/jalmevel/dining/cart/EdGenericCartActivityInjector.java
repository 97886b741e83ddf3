package com.jalmevel.dining.cart;

/**
 * Empty: the cart screen has no injected fields. The activity component implements it, and
 * HomeActivityContextListener casts the component to it when the cart activity is injected.
 */
public interface EdGenericCartActivityInjector {
}
