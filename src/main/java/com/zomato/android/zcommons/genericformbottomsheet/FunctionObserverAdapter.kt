/*
 * Wraps a one-argument function as a lifecycle Observer that passes every emitted value straight
 * to that function.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return function
    }
}
