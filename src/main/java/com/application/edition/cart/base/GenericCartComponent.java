/*
 * Interface whose single inject method accepts a GenericCartFragment for injection.
 */
package com.application.edition.cart.base;

public interface GenericCartComponent {
    void inject(GenericCartFragment fragment);
}
