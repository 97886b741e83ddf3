package com.zomato.android.zcommons.genericlisting.view

import com.zomato.lifecycle.Observer2

// Every kind forwards the observed value to the wrapped function unchanged
class Function1Observer<T>(
    private val function: T.() -> Unit,
    private val kind: Int
) : Observer2<Any?> {
    /**
     * Unchecked cast: a value of the wrong type fails only where the function uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: Any?) {
        function(obj as T)
    }
}
