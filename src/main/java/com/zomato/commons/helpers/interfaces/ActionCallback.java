/*
 * Single-method callback that takes no arguments and returns nothing, usable as a lambda.
 */
package com.zomato.commons.helpers.interfaces;

public interface ActionCallback {
    void call();
}
