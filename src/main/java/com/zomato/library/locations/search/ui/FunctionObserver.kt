/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. Equality and
 * hashing follow the wrapped function, so two wrappers of the same function compare equal.
 */
package com.zomato.library.locations.search.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
