package com.zomato.lifecycle

/** A LiveData observer that can be registered through this package's observe helpers. */
interface Observer<T> : Observer2<T>
