/*
 * Wraps a Kotlin function as a LiveData Observer and calls it with each changed value.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equality depends only on the wrapped function, so two adapters around the same function are
     * equal, and hashCode matches that rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
