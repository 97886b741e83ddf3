package com.zomato.lifecycle;

import androidx.lifecycle.Observer;

/**
 * Adds nothing to Observer and declares no members.
 */
@kotlin.a_2
public interface Observer2<T> extends Observer<T> {
}
