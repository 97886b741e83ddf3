package com.application.edition.commons.aerobar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function] and is compared by that function.
 */
class LiveDataObserverWrapper(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * A separate wrapper around the same function counts as equal. This lets LiveData match it to
   * the observer already registered.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
  }

  /**
   * Kept in line with equals by hashing only the function.
   */
  override fun hashCode(): Int {
    return function.hashCode()
  }
}
