/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two wrappers of the same function count as one observer wherever observers are
 * matched by equals.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>( private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) = function(t)
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter)
        function == other.functionDelegate
    else false
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()
}
