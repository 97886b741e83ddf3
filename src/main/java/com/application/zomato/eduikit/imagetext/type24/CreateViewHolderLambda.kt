/*
 * A stateless no-op callback that the view renderer passes to the snippet's inflate.
 */
package com.application.zomato.eduikit.imagetext.type24

object CreateViewHolderLambda : () -> Unit {
    override fun invoke() {}
}
