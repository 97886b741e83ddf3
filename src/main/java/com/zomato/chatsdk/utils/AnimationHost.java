/*
 * Empty interface; the PressScaleHelper constructor accepts an instance of it.
 */
package com.zomato.chatsdk.utils;

public interface AnimationHost {}
