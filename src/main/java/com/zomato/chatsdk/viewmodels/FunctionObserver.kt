/*
 * Observer that passes every value to a single stored function. Every selector branch makes the
 * same call, so the selector does not change behaviour.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.lifecycle.Observer2

class FunctionObserver(
  @JvmField
  public val context: (Any?) -> Unit,
  @JvmField
  public val selector: kotlin.Int,
) : Observer2<Any?> {
  override fun onChanged(p0: Any?) {
    when (this.selector) {
      0 -> this.context.invoke(p0)
      1 -> this.context.invoke(p0)
      else -> this.context.invoke(p0)
    }
  }
}
