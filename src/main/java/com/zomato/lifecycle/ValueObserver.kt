package com.zomato.lifecycle

import androidx.lifecycle.Observer

/** An observer of untyped values, for dispatchers that switch on what they receive. */
interface ValueObserver : Observer<Any?>
