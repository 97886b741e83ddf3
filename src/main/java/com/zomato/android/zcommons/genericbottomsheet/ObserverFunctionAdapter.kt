/*
 * Wraps a lambda as a LiveData Observer that passes each value straight to that lambda.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<Value>(
    private val function: (Value) -> Unit
) : Observer<Value>, FunctionAdapter {

    override fun onChanged(value: Value) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equals any Observer FunctionAdapter that wraps the same function, so two wrappers of one
     * lambda match. hashCode uses the function to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*>) && (other is FunctionAdapter)
        && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
