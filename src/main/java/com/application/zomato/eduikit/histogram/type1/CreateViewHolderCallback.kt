/*
 * A private no-op function object; invoking it does nothing and returns Unit.
 */
package com.application.zomato.eduikit.histogram.type1

private object CreateViewHolderCallback : () -> Unit {
    override operator fun invoke(){}
}
