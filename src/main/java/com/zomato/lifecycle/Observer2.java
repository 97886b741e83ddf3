/*
 * Subtype of LiveData's Observer that adds no methods of its own.
 */
package com.zomato.lifecycle;

import androidx.lifecycle.Observer;

@Deprecated
public interface Observer2<T> extends Observer<T> {
}
