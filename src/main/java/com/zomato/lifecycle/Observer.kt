package com.zomato.lifecycle

/** A LiveData observer that can be registered through this package's observe helpers. */
fun interface Observer<T> : Observer2<T>
